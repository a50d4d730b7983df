/*
 * newInstance creates this for type 18; onClick reloads page one through refreshNewOrder.
 */
package com.dorronor.waimaibiz.fragment;

import android.view.View;
import android.widget.LinearLayout;

public class ReceiveOrderFragment extends WaiMaiOrderListFragment {

    LinearLayout Toplayout;

    public void onClick(View view) {
        refreshNewOrder();
    }
}
