package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ManageAttributeActivity extends BaseActivity {
    ImageView ibBack;
    TextView tvTitle;
    TextView tvRightText;
    LinearLayout llContainer;
    TextView btnCreate;

    public void onViewClicked(View view) {
    // TODO(skeleton): to be written
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // TODO(skeleton): to be written
    }
}
