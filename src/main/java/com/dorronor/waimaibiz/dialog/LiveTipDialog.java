/*
 * One-button notice dialog. setMessage stores the text, and onCreate copies it into tipMessage
 * when the dialog is first built. onClick only dismisses.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

/** A message with one confirm button that closes. Set the message before the first show. */
public class LiveTipDialog extends Dialog {

    LinearLayout tipTipMessage;
    TextView tipMessage;
    TextView tipNegative;
    TextView tipPositive;

    /**
     * Read only in onCreate, so changing it after the first show does not change the displayed
     * text.
     */
    private String message;

    public LiveTipDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_tip_layout);
        // Runs after setContentView and stretches the window to full width, with its height
        // following the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        tipMessage.setText(message);
    }

    public void onClick(View view) {
        dismiss();
    }
}
