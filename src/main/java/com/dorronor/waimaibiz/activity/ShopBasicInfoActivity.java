package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

public class ShopBasicInfoActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // TODO(skeleton): to be written
    }
}
