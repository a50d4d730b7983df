/*
 * Fixes the type argument at 25; every page request sends it.
 */
package com.dorronor.waimaibiz.fragment;

/** OrderListFragment's 已取消 tab. */
public class CancelFragment extends WaiMaiOrderListFragment {

    public CancelFragment() {
        setArguments(args(25));
    }
}
