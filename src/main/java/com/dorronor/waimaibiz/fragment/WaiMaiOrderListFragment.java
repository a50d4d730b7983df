package com.dorronor.waimaibiz.fragment;

import android.widget.LinearLayout;
import android.widget.ListView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class WaiMaiOrderListFragment extends BaseFragment {

    ListView listView;
    LinearLayout llNoData;
    TwinklingRefreshLayout refreshLayout;

    public static WaiMaiOrderListFragment newInstance(int type, String start, String end) {
    // TODO(skeleton): to be written
        return new WaiMaiOrderListFragment();
    }

    public void refreshNewOrder() {
    }
}
