/*
 * Drives the merchant's account screen. It shows printer connection, the auto-print, auto-receive
 * and keep-screen-on switches, and the shop name, avatar, message badge and open/closed status
 * fetched from the server. Its rows open further screens, log out, or change the business status.
 * onCreateView binds views through ButterKnife, reads the JPush registration id and observes the
 * protocol ViewModel. onResume and onHiddenChanged refresh the switches and printer text, and
 * initData reloads shop info. Settings are shared with other screens through the ValueStoreUtil
 * keys "autoPrint", "autoReceiveOrder" and "connectedBluetooth", the Hawk keys "auto" and "work",
 * and the static MyApplication.keepScreenLongLight.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.common.activity.PrintSettingActivity;
import com.common.bleutils.ValueStoreUtil;
import com.dou361.dialogui.DialogUIUtils;
import com.dou361.dialogui.bean.TieBean;
import com.dou361.dialogui.listener.DialogUIItemListener;
import com.dorronor.waimaibiz.MyApplication;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.BaseActivity;
import com.dorronor.waimaibiz.activity.IdentifyWebViewActivity;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.activity.MessageManagerActivity;
import com.dorronor.waimaibiz.activity.MessageSetActivity;
import com.dorronor.waimaibiz.activity.ShopBasicInfoActivity;
import com.dorronor.waimaibiz.activity.ShopLiveActivity;
import com.dorronor.waimaibiz.dialog.ExitTipDialog;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.model.MyProtocolViewModel;
import com.dorronor.waimaibiz.model.ProtocolModel;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.dorronor.waimaibiz.utils.Utils;
import com.dorronor.waimaibiz.widget.RoundImageView;
import com.orhanobut.hawk.Hawk;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MineFragment extends BaseFragment {

    @BindView(R.id.tv_connect)
    TextView tvConnect;
    @BindView(R.id.tb_set)
    ToggleButton tbSet;
    @BindView(R.id.iv_head)
    RoundImageView ivHead;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.iv_message_show)
    ImageView ivMessageShow;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tb_auto_receive)
    ToggleButton tbAutoReceive;
    @BindView(R.id.tb_sereen_long_light)
    ToggleButton tbScreenLongLight;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.l_protocol)
    LinearLayout lProtocol;
    @BindView(R.id.l_yinsi)
    LinearLayout lYinsi;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    /**
     * Set only by onHiddenChanged. It starts as true because that callback fires only on a later
     * hide or show, and the first onResume must still load data.
     */
    boolean isVisible = true;
    private String registrationID;
    private MyApplication application;
    private String mDownUrl;
    private String mVersion;
    private String mBizInfo;
    private static final String TAG = "jyw";
    private boolean bluSelected = false;
    private boolean cloudSelected = false;
    /**
     * Set in onAttach and read in the logout callback. The weak reference lets a late network
     * reply find the context if it still exists, without keeping it alive.
     */
    private WeakReference<Context> contextWeakReference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, null);
        ButterKnife.bind(this, view);
        // The id is sent as "register_id" when logging out.
        registrationID = JPushInterface.getRegistrationID(getContext());
        application = (MyApplication) getContext().getApplicationContext();
        // If the stored flag differs from the layout's initial state, this fires onCheckChanged.
        // That re-applies the flag to the activity and, when the flag is false, shows the reminder
        // toast.
        tbScreenLongLight.setChecked(MyApplication.keepScreenLongLight);
        MyProtocolViewModel viewModel = ViewModelProviders.of(this).get(MyProtocolViewModel.class);
        // The fragment is the lifecycle owner, so updates stop once it is destroyed. The callback
        // copies the URLs into static Api fields, which the l_protocol and l_yinsi clicks read
        // later, so a click before the first emission gets whatever Api already held.
        viewModel.getContent().observe(this, new Observer<ProtocolModel.DataBean>() {
            @Override
            public void onChanged(ProtocolModel.DataBean dataBean) {
                Log.d(TAG, "initData: 数据发生变化了... " + dataBean.getPrivacy_protocol());
                Api.privacy_protocol = dataBean.getPrivacy_protocol();
                Api.privacy_policy = dataBean.getPrivacy_policy();
                Api.protocol = dataBean.getProtocol();
            }
        });
        return view;
    }

    @OnCheckedChanged({R.id.tb_sereen_long_light})
    public void onCheckChanged(CompoundButton compoundButton, boolean checked) {
        MyApplication.keepScreenLongLight = checked;
        Context context = getContext();
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.keepScreenLongLight();
        }
        if (checked == false) {
            Toast.makeText(application, R.string.请开启屏幕常亮, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        contextWeakReference = new WeakReference<>(context);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden;
        printerStatus();
        if (hidden == false && tbAutoReceive != null) {
            Boolean autoReceiveOrder = (Boolean) ValueStoreUtil.getInstance().getValue("autoReceiveOrder");
            if (autoReceiveOrder == null) {
                autoReceiveOrder = false;
            }
            tbAutoReceive.setChecked(autoReceiveOrder);
        }
    }

    /**
     * Any stored value, whatever its content, counts as connected. Only a missing or null value
     * shows "未连接"; everything else shows "已连接".
     */
    private void printerStatus() {
        String connectedBluetooth = (String) ValueStoreUtil.getInstance().getValue("connectedBluetooth");
        connectedBluetooth = connectedBluetooth == null ? "未连接" : "已连接";
        tvConnect.setText(connectedBluetooth);
    }

    @Override
    public void onResume() {
        super.onResume();
        printerStatus();
        if (isVisible) {
            initData();

        }
    }

    /**
     * The listeners are installed before the saved states are restored, so each setChecked below
     * also writes its value back to storage.
     */
    private void initData() {
        tbSet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ValueStoreUtil.getInstance().putValue("autoPrint", isChecked);
                if (isChecked) {
                    Hawk.put("auto", true);
                } else {
                    Hawk.put("auto", false);
                }
            }
        });
        tbAutoReceive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ValueStoreUtil.getInstance().putValue("autoReceiveOrder", isChecked);
            }
        });
        Boolean autoPrint = (Boolean) ValueStoreUtil.getInstance().getValue("autoPrint");
        if (autoPrint == null) {
            autoPrint = false;
        }
        // Hawk's "auto" flag decides the final state. For example, if "autoPrint" is true and
        // "auto" is false, tbSet is set to true and then to false. The listener runs for both, and
        // both stores end up false.
        tbSet.setChecked(autoPrint);
        try {
            if (Hawk.get("auto", false)) {
                tbSet.setChecked(true);
            } else {
                tbSet.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Boolean autoReceiveOrder = (Boolean) ValueStoreUtil.getInstance().getValue("autoReceiveOrder");
        if (autoReceiveOrder == null) {
            autoReceiveOrder = false;
        }
        tbAutoReceive.setChecked(autoReceiveOrder);
        tvVersion.setText(Utils.getVersion());
        // Sends the shop-info request each time initData runs, which is every visible resume.
        request("biz/shop/shop/info");
    }

    @OnClick({R.id.bt_back, R.id.ll_base_info, R.id.ll_print_set, R.id.ll_live, R.id.ll_message_set, R.id.ll_my_message, R.id.l_protocol, R.id.l_yinsi, R.id.ll_use_desc, R.id.ll_version, R.id.ll_work_status})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_base_info:
                intent.setClass(getActivity(), ShopBasicInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_live:
                intent.setClass(getActivity(), ShopLiveActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_print_set:
                intent.setClass(getActivity(), PrintSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_message_set:
                intent.setClass(getActivity(), MessageSetActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_my_message:
                intent.setClass(getActivity(), MessageManagerActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_use_desc:
                intent.setClass(getActivity(), IdentifyWebViewActivity.class);
                intent.putExtra("url", "http://" + Api.BASE_URL_NOHTTP + "/page/about.html ");
                startActivity(intent);
                break;
            case R.id.ll_version:
                MainActivity.instance.upData(true);
                break;
            case R.id.bt_back:
                new ExitTipDialog(getContext(), new ExitTipDialog.setTipDialogCilck() {
                    @Override
                    public void setPositiveListener() {
                        requestData();
                    }

                    @Override
                    public void setNegativeListener() {
                    }
                }
                ).show();

                break;
            case R.id.l_protocol:
                intent.setClass(getActivity(), IdentifyWebViewActivity.class);
                // The URL comes from the value the ViewModel observer last stored.
                intent.putExtra("url", Api.protocol);
                startActivity(intent);
                break;
            case R.id.l_yinsi:
                intent.setClass(getActivity(), IdentifyWebViewActivity.class);
                intent.putExtra("url", Api.privacy_policy);
                startActivity(intent);
                break;
            case R.id.ll_work_status:
                showWorkStatusDialog();
                break;
            default:
                break;
        }
    }


    private void requestData() {
        // The logout body is {"register_id": id}, using the id read in onCreateView.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("register_id", registrationID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        HttpRequestUtil.httpRequest("biz/account/logout", body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // On success, push is stopped only if the context is still reachable, but the jump
                // to login happens either way. On failure nothing happens, so the user stays on
                // this screen still logged in.
                if (contextWeakReference.get() != null) {
                    JPushInterface.stopPush(contextWeakReference.get().getApplicationContext());
                }
                Utils.goLogin(getActivity());
            }

            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void goLogin() {
                Utils.goLogin(getActivity());
            }
        });
    }


    /**
     * Sends an empty JSON object "{}" as the body. The progress dialog shown first is dismissed in
     * every callback, whichever branch runs.
     */
    public void request(String url) {
        JSONObject jsonObject = new JSONObject();
        String body = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(getActivity());
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                try {
                    Data data = response.data;
                    tvShopName.setText(data.shop_title);
                    // Appending "" turns the face value into a String, so a null face becomes the
                    // text "null".
                    Utils.setImg(getActivity(), ivHead, data.face + "");
                    // A msg of "0" hides the unread badge; any other value, null included, shows
                    // it.
                    if ("0".equals(data.msg)) {
                        ivMessageShow.setVisibility(View.GONE);
                    } else {
                        ivMessageShow.setVisibility(View.VISIBLE);
                    }
                    // Only yy_status "1" shows the open label; any other value shows closed.
                    if ("1".equals(data.yy_status)) {
                        tvStatus.setText(getString(R.string.营业中));
                    } else {
                        tvStatus.setText(getString(R.string.打烊中));
                    }
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "出现异常！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressDialogUtil.dismiss();
                Toast.makeText(getContext(), "加载失败，请检查网络！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void goLogin() {
                ProgressDialogUtil.dismiss();
                Utils.goLogin(getActivity());
            }
        });
    }

    /**
     * Builds a bottom sheet of three rows. Row 0 only holds the title text and does nothing when
     * tapped. Rows 1 and 2 send the same endpoint with "1" (open) or "0" (closed). The cancel
     * button's handler does nothing.
     */
    public void showWorkStatusDialog() {
        List<TieBean> items = new ArrayList<>();
        items.add(new TieBean(getString(R.string.修改营业状态)));
        items.add(new TieBean(getString(R.string.营业中)));
        items.add(new TieBean(getString(R.string.已打烊)));

        DialogUIUtils.showSheet(getActivity(), items, getString(R.string.取消), Gravity.BOTTOM, true, true, new DialogUIItemListener() {
            @Override
            public void onItemClick(CharSequence text, int position) {
                switch (position) {
                    case 1:
                        requestWork("biz/shop/shop/close_shop", "1");
                        break;
                    case 2:
                        requestWork("biz/shop/shop/close_shop", "0");
                        break;
                }
            }

            @Override
            public void onBottomBtnClick() {

            }
        }).show();
    }

    /**
     * Sends {"yy_status": value}. On success the label and the Hawk "work" flag follow the value:
     * "0" means closed and any other value means open. On failure only the dialog is dismissed, so
     * the label keeps its old text.
     */
    public void requestWork(String url, final String yy_status) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("yy_status", yy_status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        ProgressDialogUtil.showProgressDialog(getActivity());
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ProgressDialogUtil.dismiss();
                if ("0".equals(yy_status)) {
                    tvStatus.setText(getString(R.string.打烊中));
                    Hawk.put("work", false);
                } else {
                    tvStatus.setText(getString(R.string.营业中));
                    Hawk.put("work", true);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ProgressDialogUtil.dismiss();
            }

            @Override
            public void goLogin() {
                ProgressDialogUtil.dismiss();
                Utils.goLogin(getActivity());
            }
        });
    }
}
