package com.dorronor.waimaibiz.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** One progress dialog at a time, shown while a request runs. */
public class ProgressDialogUtil {

    private static ProgressDialog dialog;

    public static void showProgressDialog(Context context) {
        dismiss();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // The window is gone with its activity.
            }
        }
        dialog = null;
    }
}
