/*
 * Shows one money log entry. It posts the "log_id" from its intent to biz/shop/money/detail and
 * writes the reply's intro, amount, time and number into a single text view. When the callback's
 * goLogin fires, Utils.goLogin takes over with this activity.
 */
package com.dorronor.waimaibiz.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.TimeUtils;
import com.dorronor.waimaibiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/** One money log entry, fetched by "log_id". */
public class MoneyListDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPlainScreen("资金详情", null);
        JSONObject json = new JSONObject();
        try {
            json.put("log_id", getIntent().getStringExtra("log_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpRequestUtil.httpRequest("biz/shop/money/detail", json.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                Data d = response.data;
                ((TextView) findViewById(R.id.tv_content)).setText("说明：" + d.intro + "\n金额：" + d.money
                        + "\n时间：" + TimeUtils.formatForDayAndTime(Long.parseLong(d.dateline)) + "\n编号：" + d.log_id);
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void goLogin() {
                Utils.goLogin(MoneyListDetailsActivity.this);
            }
        });
    }
}
