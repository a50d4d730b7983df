/*
 * Shows refunded and cancelled order lists in two tabs and sends one keyword to both. The same
 * fragments list feeds the pager adapter and the search button. Each tap trims the keyword and
 * calls search on every fragment in the list.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.OrderListFragmentAdapter;
import com.dorronor.waimaibiz.fragment.SearchCancelFragment;
import com.dorronor.waimaibiz.fragment.SearchCompletedFragment;
import com.dorronor.waimaibiz.fragment.WaiMaiOrderListFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

/** Searches refunded and cancelled orders by number, name, phone or address. */
public class OrderSearchActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search);
        initTitle("搜索订单");
        // The order of this list fixes the tab order: "已退款" labels SearchCompletedFragment, and
        // "已取消" labels SearchCancelFragment.
        List<Fragment> fragments = Arrays.<Fragment>asList(new SearchCompletedFragment(), new SearchCancelFragment());
        ViewPager viewPager = findViewById(R.id.view_page);
        viewPager.setAdapter(new OrderListFragmentAdapter(getSupportFragmentManager(), new CharSequence[]{"已退款", "已取消"}, fragments));
        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(viewPager);
        EditText keyword = findViewById(R.id.et_keyword);
        findViewById(R.id.bt_search).setOnClickListener(v -> {
            // Each fragment is cast to WaiMaiOrderListFragment to reach search, so every entry in
            // the list must extend it.
            for (Fragment fragment : fragments) {
                ((WaiMaiOrderListFragment) fragment).search(keyword.getText().toString().trim());
            }
        });
    }
}
