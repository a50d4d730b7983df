package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;

public class ExitTipDialog extends Dialog {

    LinearLayout tipTipMessage;
    TextView tipMessage;
    TextView tipNegative;
    TextView tipPositive;

    public ExitTipDialog(Context context, setTipDialogCilck listener) {
        super(context, R.style.custom_dialog2);
    }

    public interface setTipDialogCilck {
        void setPositiveListener();

        void setNegativeListener();
    }

    public void onClick(View view) {
    // TODO(skeleton): to be written
    }
}
