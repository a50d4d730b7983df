/*
 * Shows the pre-order list as the only page of a ViewPager, with one tab titled "全部" linked to it.
 * The page is a WaiMaiOrderListFragment created with 26 and two nulls, and onClick closes the
 * screen.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.OrderListFragmentAdapter;
import com.dorronor.waimaibiz.fragment.WaiMaiOrderListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

import butterknife.ButterKnife;

/** Pre-orders (type 26) in tabs. */
public class AdvanceOrderActivity extends BaseActivity {
    TextView titleName;
    TabLayout tabLayout;
    ViewPager viewPage;

    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance_order);
        ButterKnife.bind(this);
        titleName.setText("预订单");
        // The title array and the fragment list each hold one element, and the pages and tabs
        // follow them index for index.
        viewPage.setAdapter(new OrderListFragmentAdapter(getSupportFragmentManager(), new CharSequence[]{"全部"},
                Collections.<Fragment>singletonList(WaiMaiOrderListFragment.newInstance(26, null, null))));
        // setupWithViewPager builds its tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPage);
    }
}
