package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

/** The 我的消息 screen: the common title bar (its callers hand it nothing). */
public class MessageManagerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainScreen("我的消息", null);
    }
}
