/*
 * Hosts three order pages in a ViewPager linked to a TabLayout with fixed tabs, using the labels
 * in titles. onCreateView binds the views, and initData builds the pages from onActivityCreated,
 * which comes after it. When the fragment is shown again it posts a RefreshEvent that names the
 * selected tab. Clicks on the two bound views either open a search screen or start a filter screen
 * for a result.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.FilterActivity;
import com.dorronor.waimaibiz.activity.OrderSearchActivity;
import com.dorronor.waimaibiz.adapter.OrderListFragmentAdapter;
import com.dorronor.waimaibiz.model.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderListFragment extends BaseFragment {
    TabLayout tableLayout;
    ViewPager viewPager;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private OrderListFragmentAdapter mAdapter;
    CharSequence[] titles ={"进行中","已退款","已取消"};
    /**
     * This request code goes out with the filter screen so that its result can be told apart from
     * other results.
     */
    private static final int REQUEST_CODE_FILTER =18;
    int day,month,year;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order_list, null);
        // Fills tableLayout and viewPager and wires both click handlers through the generated
        // binder.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the views that initData uses are already bound.
        initData();
    }


    private void initData() {
        mFragmentList.add(new ToOrderFragment());
        mFragmentList.add(new CompletedFragment());
        mFragmentList.add(new CancelFragment());
        mAdapter = new OrderListFragmentAdapter(getChildFragmentManager(), titles, mFragmentList);
        viewPager.setAdapter(mAdapter);
        // A limit of 2 with three pages keeps every page alive beside the current one, so
        // switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(2);
        // setupWithViewPager builds the tabs from the adapter's page titles and keeps the selected
        // tab and the shown page in step.
        tableLayout.setupWithViewPager(viewPager);
        tableLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // The position is the zero-based tab index, and -1 if no tab is selected.
            int selectedTabPosition = tableLayout.getSelectedTabPosition();
            // The event text is "l" followed by the tab index. For example, with the second tab
            // selected the position is 1 and the text is "l1".
            EventBus.getDefault().post(new RefreshEvent("l"+selectedTabPosition));
        }

    }

    public void onClick(View view) {
        Intent intent = new Intent();
        // An id that matches neither case does nothing, and the new Intent goes unused.
        switch (view.getId()) {
            case com.waimaizhu.waimaibiz.R.id.tv_order_num:
                intent.setClass(getActivity(), OrderSearchActivity.class);
                startActivity(intent);
                break;
            case com.waimaizhu.waimaibiz.R.id.tv_filter:
                intent.setClass(getContext(), FilterActivity.class);
                // Unlike the search screen, this one is started for a result, tagged with
                // REQUEST_CODE_FILTER.
                startActivityForResult(intent,REQUEST_CODE_FILTER);
                break;
        }

    }
}
