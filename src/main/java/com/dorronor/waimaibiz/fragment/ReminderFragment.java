/*
 * newInstance creates this for type 21; onClick reloads page one.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;

public class ReminderFragment extends WaiMaiOrderListFragment {

    public void onClick(View view) {
        refreshNewOrder();
    }
}
