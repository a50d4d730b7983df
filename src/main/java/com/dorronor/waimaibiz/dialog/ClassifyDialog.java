package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;

public class ClassifyDialog extends Dialog {

    androidx.recyclerview.widget.RecyclerView rvList;
    TextView tvCancle;
    TextView tvConfirm;

    public ClassifyDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void onViewClicked(View view) {
    // TODO(skeleton): to be written
    }
}
