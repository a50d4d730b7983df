/*
 * Fixes type 23, whose RefreshEvent name is "l0"; onClick reloads page one.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;

/** OrderListFragment's 进行中 tab. */
public class ToOrderFragment extends WaiMaiOrderListFragment {

    public ToOrderFragment() {
        setArguments(args(23));
    }

    public void onClick(View view) {
        refreshNewOrder();
    }
}
