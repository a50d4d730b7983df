package com.dorronor.waimaibiz;

import android.app.Application;

import com.dorronor.waimaibiz.model.Api;
import com.orhanobut.hawk.Hawk;

public class MyApplication extends Application {

    /** Map provider of the shop's region: Api.GAODE or Api.GOOGLE. */
    public static String MAP = Api.GAODE;
    /** Whether screens keep the display on; MineFragment's toggle changes it. */
    public static boolean keepScreenLongLight = true;
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
    }
}
