/*
 * Fixes the type argument at 24; every page request sends it.
 */
package com.dorronor.waimaibiz.fragment;

/** OrderListFragment's 已退款 tab. */
public class CompletedFragment extends WaiMaiOrderListFragment {

    public CompletedFragment() {
        setArguments(args(24));
    }
}
