/*
 * Shows a dialog with a title and an editable text field, and hands the confirmed text to a
 * listener the caller supplies. The title, prefilled content and listeners must be set before the
 * dialog is created, because onCreate copies the title and content into the views once after
 * binding. The view binder routes cancel and confirm clicks to onViewClicked. Cancel reports null
 * and dismisses. Confirm sends the current field text, but only when that text is non-empty.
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

public class EditDialog extends Dialog {

    TextView tvTitle;
    EditText etMsg;
    TextView tvConfirm;
    TextView tvCancel;

    /**
     * Stays null unless setTitleText is called.
     */
    private String title;
    private String content;
    private OnButtonClickListener negativeListener;

    private OnButtonClickListener positiveListener;

    public void setNegativeListener(OnButtonClickListener negativeListener) {
        this.negativeListener = negativeListener;
    }

    public void setPositiveListener(OnButtonClickListener positiveListener) {
        this.positiveListener = positiveListener;
    }

    public EditDialog(Context context) {
        this(context, 0);
    }

    public void setTitleText(int res) {
        // The resource is turned into a String right away through getContext(), and the String
        // overload below stores its argument as given.
        title = getContext().getString(res);
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    /**
     * This text is only the starting value of the field; confirm sends whatever the field holds
     * when it is pressed.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public EditDialog(Context context, int themeResId) {
        super(context, R.style.custom_dialog2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_layout);
        // This runs after setContentView, which has given the window its content: the width fills
        // the screen and the height wraps the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding has to come before the two setText calls because it is what fills tvTitle and
        // etMsg.
        ButterKnife.bind(this);
        tvTitle.setText(title);
        etMsg.setText(content);
    }


    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.waimaizhu.waimaibiz.R.id.tv_cancel) {
            if (negativeListener != null) {
                // On cancel, msg is always null.
                negativeListener.onClick(view, null);
            }
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Empty input shows a toast and the dialog stays open.
            String msg = etMsg.getText().toString();
            if (TextUtils.isEmpty(msg)) {
                Toast.makeText(getContext(), R.string.请输入说明, Toast.LENGTH_SHORT).show();
                return;
            }
            if (positiveListener != null) {
                positiveListener.onClick(view, msg);
                // dismiss is reached only when a positive listener is set, so without one a
                // non-empty confirm keeps the dialog open.
                dismiss();
            }
        }
    }


    public interface OnButtonClickListener {
        /**
         * msg is an Object: null for cancel and the non-empty entered String for confirm.
         */
        void onClick(View view, Object msg);
    }
}
