/*
 * Type-24 list whose onViewClicked reloads from page one with the current arguments, including any
 * search keyword.
 */
package com.dorronor.waimaibiz.fragment;

/** OrderSearchActivity's 已退款 tab. */
public class SearchCompletedFragment extends WaiMaiOrderListFragment {

    public SearchCompletedFragment() {
        setArguments(args(24));
    }

    public void onViewClicked() {
        refreshNewOrder();
    }
}
