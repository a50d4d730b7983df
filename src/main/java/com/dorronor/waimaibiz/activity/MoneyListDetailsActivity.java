package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

public class MoneyListDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // TODO(skeleton): to be written
    }
}
