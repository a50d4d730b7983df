package com.dorronor.waimaibiz.activity;

import android.os.Bundle;

/** The album screen: shows which album ("type": "1" evidence, "2" products) it was opened for. */
public class EviAlbumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String type = getIntent().getStringExtra("type");
        showPlainScreen("1".equals(type) ? "证据相册" : "商品相册", type);
    }
}
