package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

/** The customer's place on the map: shows the "lat" and "lng" it was opened with. */
public class ShopMapActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainScreen("查看地图", getIntent().getStringExtra("lat") + "," + getIntent().getStringExtra("lng"));
    }
}
