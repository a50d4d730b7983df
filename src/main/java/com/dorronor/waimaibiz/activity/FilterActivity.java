package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

/** The 筛选 screen: the common title bar (its callers hand it nothing). */
public class FilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainScreen("筛选", null);
    }
}
