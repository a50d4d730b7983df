package com.dorronor.waimaibiz.dialog;

import android.content.Context;

/** The support line's call dialog: the same views and calls as CallPhoneDialog. */
public class CallPhoneKefuDialog extends CallPhoneDialog {

    public CallPhoneKefuDialog(Context context) {
        super(context);
    }
}
