package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;

public class LiveTipDialog extends Dialog {

    LinearLayout tipTipMessage;
    TextView tipMessage;
    TextView tipNegative;
    TextView tipPositive;

    public LiveTipDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void onClick(View view) {
    // TODO(skeleton): to be written
    }
}
