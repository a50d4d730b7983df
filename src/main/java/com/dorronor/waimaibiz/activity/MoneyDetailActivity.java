package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

/** The 账单列表 screen: the common title bar (its callers hand it nothing). */
public class MoneyDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainScreen("账单列表", null);
    }
}
