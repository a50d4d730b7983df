package com.dorronor.waimaibiz.fragment;

import android.view.View;

public class SearchCancelFragment extends WaiMaiOrderListFragment {

    public void onViewClicked() {
    // TODO(skeleton): to be written
    }
}
