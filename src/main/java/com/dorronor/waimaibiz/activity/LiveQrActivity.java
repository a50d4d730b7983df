package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.Utils;

/** The live room's QR code, loaded from the "url" it was opened with. */
public class LiveQrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_qr);
        initTitle("直播二维码");
        Utils.setImg(this, (ImageView) findViewById(R.id.iv_qr), getIntent().getStringExtra("url"));
    }
}
