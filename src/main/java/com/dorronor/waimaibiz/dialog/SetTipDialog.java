/*
 * Shows a delivery amount and collects a tip typed as text. The setters store the amount and the
 * listener; onCreate reads the amount and onViewClicked reads the listener. On tv_positive the
 * entry is checked and its raw text handed to the listener.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

/** Shows the delivery amount and takes a tip. Set the amount and listener before the first show. */
public class SetTipDialog extends Dialog {

    TextView title;
    TextView tvDeliveryAmount;
    EditText etAddTip;
    TextView tvNegative;
    TextView tvPositive;

    private String deliveryAmount;
    /**
     * Optional: when it is null, a non-empty entry on the positive button just closes the dialog.
     */
    private AddTipDialog.OnButtonClickListener positiveListener;

    public SetTipDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setPositiveListener(AddTipDialog.OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_set_tip_layout);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        tvDeliveryAmount.setText(deliveryAmount);
    }

    /**
     * Any view other than tv_positive dismisses without reading the field.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_positive) {
            String tip = etAddTip.getText().toString();
            // Empty input shows a toast and returns before dismiss, so the dialog stays open for
            // another try. The text is neither trimmed nor parsed, so spaces or letters reach the
            // listener unchanged.
            if (TextUtils.isEmpty(tip)) {
                Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
                return;
            }
            if (positiveListener != null) {
                positiveListener.onClick(view, tip);
            }
        }
        dismiss();
    }
}
