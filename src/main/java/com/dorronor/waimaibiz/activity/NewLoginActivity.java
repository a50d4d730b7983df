/*
 * Signs a shop user in and keeps the protocol and privacy page addresses up to date. onCreate
 * observes MyProtocolViewModel and copies each delivered value into Api's static fields. The two
 * link taps read those fields, so a tap before the first delivery opens whatever Api held. The
 * login button trims the mobile and password and hands them to signIn. signIn posts them, stores
 * the reply's token and shop settings in Api, and replaces this screen with MainActivity.
 */
package com.dorronor.waimaibiz.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.model.MyProtocolViewModel;
import com.dorronor.waimaibiz.model.ProtocolModel;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/** The launcher: sign-in with mobile and password, and the protocol and privacy pages. */
public class NewLoginActivity extends BaseActivity {

    EditText cetPhone;
    View rlPhone;
    EditText cetPasswd;
    ImageView ivExpress;
    View rlPasswd;
    View btnLogin;
    View tvForgetPwd;
    View tvEnter;
    View pProtocol;
    View pYinsi;
    /**
     * Tracks whether the password is shown. Each tap on the eye icon flips it and picks the
     * matching transformation, so the first tap shows the text.
     */
    private boolean passwordShown = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_login);
        ButterKnife.bind(this);
        MyProtocolViewModel viewModel = ViewModelProviders.of(this).get(MyProtocolViewModel.class);
        viewModel.getContent().observe(this, new Observer<ProtocolModel.DataBean>() {
            @Override
            public void onChanged(ProtocolModel.DataBean dataBean) {
                // Each change overwrites all three Api values, so the latest delivery wins.
                Api.privacy_protocol = dataBean.getPrivacy_protocol();
                Api.privacy_policy = dataBean.getPrivacy_policy();
                Api.protocol = dataBean.getProtocol();
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_express:
                passwordShown = !passwordShown;
                cetPasswd.setTransformationMethod(passwordShown ? HideReturnsTransformationMethod.getInstance()
                        : PasswordTransformationMethod.getInstance());
                break;
            case R.id.btn_login:
                // Both inputs are trimmed, so text of only spaces counts as empty in signIn.
                signIn(this, cetPhone.getText().toString().trim(), cetPasswd.getText().toString().trim());
                break;
            case R.id.p_protocol:
                openPage(Api.protocol);
                break;
            case R.id.p_yinsi:
                openPage(Api.privacy_policy);
                break;
            default:
                break;
        }
    }

    /**
     * Passes the address under the "url" extra exactly as Api holds it when the link is tapped.
     */
    private void openPage(String url) {
        Intent intent = new Intent(this, IdentifyWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /** Signs in through biz/account/login; on success the shop's settings are kept and MainActivity opens. */
    static void signIn(final Activity activity, String mobile, String passwd) {
        // An empty mobile or password stops here with a toast, and no request is sent.
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(passwd)) {
            ToastUtil.show(activity, activity.getString(R.string.请将信息补充完整));
            return;
        }
        JSONObject parameter = new JSONObject();
        try {
            parameter.put("mobile", mobile);
            parameter.put("passwd", passwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both onSuccess and onFailure dismiss the dialog before doing anything else.
        ProgressDialogUtil.showProgressDialog(activity);
        HttpRequestUtil.httpRequest("biz/account/login", parameter.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                Data data = response.data;
                // Api's static fields carry the session, so the token and shop settings stored
                // here outlive this activity, which finishes below.
                Api.TOKEN = data.token;
                Api.wxAppId = data.wx_app_id;
                Api.appInfo(data.wx_app_id, data.domain, null);
                Api.haveLive = data.have_live;
                // is_tangshi arrives as text. Only exactly "1" sets the flag; any other value, or
                // null, clears it, because equals is called on the constant.
                Api.isTangshi = "1".equals(data.is_tangshi);
                Api.yxOrderUrl = data.yx_order_url;
                Api.yxBillsUrl = data.yx_bills_url;
                Api.yxGoodsUrl = data.yx_goods_url;
                // signIn is static and takes the activity, so whichever screen called it is the
                // one that finishes once MainActivity starts.
                activity.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressDialogUtil.dismiss();
            }
        });
    }
}
