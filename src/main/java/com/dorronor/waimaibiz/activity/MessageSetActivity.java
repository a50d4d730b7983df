package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

/** The 消息设置 screen: the common title bar (its callers hand it nothing). */
public class MessageSetActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainScreen("消息设置", null);
    }
}
