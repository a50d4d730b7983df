/*
 * Sign-out confirmation dialog. onCreate inflates the layout, binds the views and sets the fixed
 * question. onClick passes the chosen button to the listener given in the constructor and then
 * closes the dialog.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

/** Asks before signing out: positive and negative each call their listener and close. */
public class ExitTipDialog extends Dialog {

    LinearLayout tipTipMessage;
    TextView tipMessage;
    TextView tipNegative;
    TextView tipPositive;

    /**
     * Required: onClick calls it with no null check.
     */
    private final setTipDialogCilck listener;

    public ExitTipDialog(Context context, setTipDialogCilck listener) {
        super(context, R.style.custom_dialog2);
        this.listener = listener;
    }

    public interface setTipDialogCilck {
        void setPositiveListener();

        void setNegativeListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_tip_layout);
        ButterKnife.bind(this);
        tipMessage.setText("确定退出登录吗？");
    }

    /**
     * Any view other than tip_positive counts as the negative button, so every click makes exactly
     * one listener call and then dismisses.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.tip_positive) {
            listener.setPositiveListener();
        } else {
            listener.setNegativeListener();
        }
        dismiss();
    }
}
