package com.dorronor.waimaibiz.fragment;

public class CancelFragment extends WaiMaiOrderListFragment {

    // TODO(skeleton): to be written
}
