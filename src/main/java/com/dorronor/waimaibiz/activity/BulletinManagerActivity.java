/*
 * Edits a shop announcement text. The current text comes in through the intent extra "info" and is
 * shown in an edit field. On commit, the trimmed text is posted as JSON {"info": text} to
 * "biz/v3/shop/shop/set_info". On success the screen returns the new text as the "info" result
 * with RESULT_OK and closes. Leaving by the title back button or the back key returns the text
 * that came in, also with RESULT_OK. The info field holds that incoming text, and bulletin holds
 * the last trimmed input.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 公告管理
 */
public class BulletinManagerActivity extends BaseActivity {
    TextView titleName;
    EditText etDeclare;

    /**
     * goBack returns this incoming text unchanged, so edits not committed are dropped.
     */
    private String info;
    private String bulletin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulletin_manager);
        ButterKnife.bind(this);

        initData();
    }

    private void initData() {

        //获取初始数据
        Intent intent = getIntent();
        info = intent.getStringExtra("info");
        titleName.setText("公告管理");
        etDeclare.setText(info);

        // The cursor goes to the end of the text. This is skipped for a null or empty extra,
        // because info.length() would fail on null.
        if (!TextUtils.isEmpty(info)) {
            etDeclare.setSelection(info.length());
        }

    }


    public void onClick(View view) {
        switch (view.getId()) {
            case com.waimaizhu.waimaibiz.R.id.title_back:
                goBack();
                break;
            case R.id.bt_commit:
                // Trimming makes input of only spaces count as empty. For example, "  " becomes
                // "", so a toast is shown and no request is sent.
                bulletin = etDeclare.getText().toString().trim();
                if (TextUtils.isEmpty(bulletin)) {
                    ToastUtil.show(this, "请输入公告信息");
                    return;
                }
                // The submitted text is passed as the info parameter, which hides the field of
                // that name inside requestData.
                requestData("biz/v3/shop/shop/set_info", bulletin);
                break;
        }
    }

    /**
     * The result is set before finish so that the caller receives it; it always carries the
     * incoming text.
     */
    private void goBack() {
        Intent intent = new Intent();
        intent.putExtra("info", info);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 网络请求
     */
    public void requestData(String url, final String info) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("info", info);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String body = jsonObject.toString();
        // The progress dialog is shown before the request starts, and each of the three callbacks
        // dismisses it.
        ProgressDialogUtil.showProgressDialog(this);

        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                Intent intent = new Intent();
                // Here info is the submitted text, not the field, so the caller gets the new
                // announcement.
                intent.putExtra("info", info);
                BulletinManagerActivity.this.setResult(RESULT_OK, intent);
                BulletinManagerActivity.this.finish();
                ToastUtil.show(BulletinManagerActivity.this, R.string.保存成功);
            }

            @Override
            public void onFailure(int code, String message) {
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                ProgressDialogUtil.dismiss();
                // When the request needs a fresh login, the activity is passed to Utils.goLogin
                // once the dialog is closed.
                Utils.goLogin(BulletinManagerActivity.this);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // The back key also returns the incoming text as the result through goBack.
        goBack();
        super.onBackPressed();
    }
}
