package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

/** The 扫码 screen: the common title bar (its callers hand it nothing). */
public class ScanOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainScreen("扫码", null);
    }
}
