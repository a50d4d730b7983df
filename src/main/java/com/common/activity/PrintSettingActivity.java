package com.common.activity;

import android.os.Bundle;

public class PrintSettingActivity extends com.dorronor.waimaibiz.activity.BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // TODO(skeleton): to be written
    }
}
