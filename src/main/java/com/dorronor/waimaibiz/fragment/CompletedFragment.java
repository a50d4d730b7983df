package com.dorronor.waimaibiz.fragment;

public class CompletedFragment extends WaiMaiOrderListFragment {

    // TODO(skeleton): to be written
}
