/*
 * Shows the available balance passed in as "money" and posts the typed amount to
 * biz/shop/money/tixian. On success it toasts the server's message, posts RefreshEvent
 * "withdraw_ok" on the default EventBus, and finishes. On failure it only closes the progress
 * dialog, so the amount stays in place for another try.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/** Withdraws an amount of the balance handed in as "money"; the server checks the amount. */
public class WithdrawActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        initTitle("提现");
        ((TextView) findViewById(R.id.tv_money)).setText("可提现余额：" + getIntent().getStringExtra("money"));
        EditText etMoney = findViewById(R.id.et_money);
        // etMoney is read when the button is tapped, not at setup, so the latest input is sent,
        // trimmed but otherwise as typed.
        findViewById(R.id.bt_withdraw).setOnClickListener(v -> request(etMoney.getText().toString().trim()));
    }

    private void request(String money) {
        JSONObject json = new JSONObject();
        try {
            json.put("money", money);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Shown before the request starts; both callbacks dismiss it.
        ProgressDialogUtil.showProgressDialog(this);
        HttpRequestUtil.httpRequest("biz/shop/money/tixian", json.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                ToastUtil.show(WithdrawActivity.this, response.message);
                // The event carries only the tag "withdraw_ok", so subscribers must match on that
                // exact text.
                EventBus.getDefault().post(new RefreshEvent("withdraw_ok"));
                finish();
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressDialogUtil.dismiss();
            }
        });
    }
}
