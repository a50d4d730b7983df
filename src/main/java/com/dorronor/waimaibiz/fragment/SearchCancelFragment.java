/*
 * Type-25 list whose onViewClicked reloads page one, keeping any keyword already stored in its
 * arguments.
 */
package com.dorronor.waimaibiz.fragment;

/** OrderSearchActivity's 已取消 tab. */
public class SearchCancelFragment extends WaiMaiOrderListFragment {

    public SearchCancelFragment() {
        setArguments(args(25));
    }

    public void onViewClicked() {
        refreshNewOrder();
    }
}
