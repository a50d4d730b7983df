/*
 * Offers two calls, one to the rider and one to the customer. setPhonenum has to come before show,
 * because onCreate hides the rider button and its divider when staffPhone is empty. Either call
 * button opens the dialer with its number filled in. Any tap handled by onViewClicked dismisses
 * the dialog, including taps that match no case.
 */
package com.dorronor.waimaibiz.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dorronor.waimaibiz.R;

/** Call the rider (when there is one) or the customer. */
public class CallPhoneDialog extends Dialog {

    TextView btRider;
    View vDivider;
    TextView btCallCustomer;
    TextView btCancle;

    private String staffPhone;
    private String customerPhone;

    public CallPhoneDialog(Context context) {
        super(context, R.style.custom_dialog2);
    }

    public void setPhonenum(String staffPhone, String customerPhone) {
        this.staffPhone = staffPhone;
        this.customerPhone = customerPhone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_phone_layout);
        // Set after setContentView: the window takes the full screen width, and its height fits
        // the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ButterKnife.bind(this);
        if (TextUtils.isEmpty(staffPhone)) {
            btRider.setVisibility(View.GONE);
            vDivider.setVisibility(View.GONE);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_rider:
                dial(staffPhone);
                break;
            case R.id.bt_call_customer:
                dial(customerPhone);
                break;
            default:
                break;
        }
        dismiss();
    }

    private void dial(String phone) {
        // ACTION_DIAL only fills in the dialer and does not place the call. The new-task flag lets
        // getContext() start it even when that context is not an activity.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }
}
