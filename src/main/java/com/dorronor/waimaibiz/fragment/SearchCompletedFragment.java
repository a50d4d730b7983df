package com.dorronor.waimaibiz.fragment;

import android.view.View;

public class SearchCompletedFragment extends WaiMaiOrderListFragment {

    public void onViewClicked() {
    // TODO(skeleton): to be written
    }
}
