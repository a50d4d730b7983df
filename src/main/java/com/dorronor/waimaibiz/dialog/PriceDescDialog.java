package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.dorronor.waimaibiz.R;

public class PriceDescDialog extends Dialog {

    LinearLayout llContainerVertical;

    public PriceDescDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void onViewClicked() {
    // TODO(skeleton): to be written
    }
}
