/**
 * Stand-in for the dialogui library's DialogUIUtils.showSheet: builds (does not show) a sheet
 * dialog of rows and a bottom button; a row reports its text and position, the bottom button
 * reports itself, and either closes the sheet.
 */
package com.dou361.dialogui;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.List;

public class DialogUIUtils {

    public static Dialog showSheet(Context context, List<TieBean> datas, CharSequence bottomTxt, int gravity,
                                   boolean cancelable, boolean outsideTouchable, DialogUIItemListener listener) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xffffffff);
        for (int i = 0; i < datas.size(); i++) {
            TextView row = row(context, datas.get(i).getTitle());
            int position = i;
            row.setOnClickListener(v -> {
                listener.onItemClick(row.getText(), position);
                dialog.dismiss();
            });
            root.addView(row);
        }
        TextView bottom = row(context, bottomTxt);
        bottom.setTextColor(0xff888888);
        bottom.setOnClickListener(v -> {
            listener.onBottomBtnClick();
            dialog.dismiss();
        });
        root.addView(bottom);
        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outsideTouchable);
        dialog.getWindow().setGravity(gravity);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    private static TextView row(Context context, CharSequence text) {
        TextView row = new TextView(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        row.setGravity(Gravity.CENTER);
        row.setTextSize(16);
        row.setText(text);
        return row;
    }
}
