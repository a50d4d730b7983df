package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class AdvanceOrderActivity extends BaseActivity {
    TextView titleName;
    TabLayout tabLayout;
    ViewPager viewPage;

    public void onClick() {
    // TODO(skeleton): to be written
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    // TODO(skeleton): to be written
    }
}
