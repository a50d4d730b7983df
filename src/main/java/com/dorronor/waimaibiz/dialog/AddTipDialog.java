/*
 * Shows a tip-entry dialog with a title, a price line and a text field, and reports the typed text
 * to a listener the caller supplies. Callers set the title resource, the price string and the
 * listeners before the dialog is created, because onCreate reads the title and price once when it
 * binds the views. The view binder routes both button clicks to onViewClicked. Cancel dismisses
 * the dialog, while confirm rejects empty input with a toast.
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

public class AddTipDialog extends Dialog {

    TextView tvTitle;
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;
    TextView tvPrice;

    /**
     * This is the default title, shown unless setTitleText is called before onCreate runs.
     */
    private int titleRes = R.string.追加小费2;

    private OnButtonClickListener negativeListener;

    private OnButtonClickListener positiveListener;

    private String priceStr;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public AddTipDialog(Context context) {
        this(context, 0);
    }

    public void setTitleText(int res) {
        this.titleRes = res;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public AddTipDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_tip_layout);
        // The window fills the width and wraps its height, and this is set after setContentView
        // has given the window its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // This fills the view fields and attaches the click listeners, so the two setText calls
        // below depend on it.
        ButterKnife.bind(this);
        tvTitle.setText(titleRes);
        tvPrice.setText(priceStr);
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.waimaizhu.waimaibiz.R.id.tv_cancel) {
             if (negativeListener != null) {
                 // The negative callback always receives null as msg.
                 negativeListener.onClick(view, null);
             }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            String msg = etMsg.getText().toString();
            if (TextUtils.isEmpty(msg)) {
                Toast.makeText(getContext(), R.string.请输入小费, Toast.LENGTH_SHORT).show();
                // Returning without dismissing keeps the dialog open so the user can enter a tip.
                return;
            }
            if (positiveListener != null) {
                positiveListener.onClick(view, msg);
                // Dismissal happens only inside this branch, so without a positive listener a
                // non-empty confirm leaves the dialog open.
                dismiss();
            }
        }
    }


    public interface OnButtonClickListener {
        /**
         * msg is null for cancel and is the entered String for confirm.
         */
        void onClick(View view, Object msg);
    }
}
