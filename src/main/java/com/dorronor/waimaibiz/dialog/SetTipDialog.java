package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;

public class SetTipDialog extends Dialog {

    TextView title;
    TextView tvDeliveryAmount;
    EditText etAddTip;
    TextView tvNegative;
    TextView tvPositive;

    public SetTipDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void onViewClicked(View view) {
    // TODO(skeleton): to be written
    }
}
