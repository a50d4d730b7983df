/*
 * Shop dashboard. onCreateView binds the layout, shows or hides the tangshi group and the live
 * entry from static Api flags, and loads turnover and order count from API_BASIC_SHOP_INFO. The
 * same load runs again on pull-to-refresh and whenever the fragment is shown again after being
 * hidden. onViewClicked maps each tile to one of these: an activity, a web page in
 * IdentifyWebViewActivity, a time picker whose result is posted to API_UPDATE_PS_TIME, or tab 1 of
 * MainActivity.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.ClassificationManagerActivity;
import com.dorronor.waimaibiz.activity.IdentifyWebViewActivity;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.activity.ShopBasicInfoActivity;
import com.dorronor.waimaibiz.activity.ShopLiveActivity;
import com.dorronor.waimaibiz.dialog.TimePickerDialog;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShopManagerFragment extends BaseFragment {

    SmartRefreshLayout srlRefresh;
    Guideline guideline1;
    Guideline guideline2;
    Guideline guideline3;
    View bg1;
    TextView tag1;
    TextView tvTurnover;
    TextView tag2;
    TextView tvOrderCount;
    TextView tag3;
    ImageView ivWaimai;
    TextView tag4;
    ImageView ivTangshi;
    TextView tag12;
    ImageView ivTime;
    TextView tag5;
    ImageView ivActivity;
    TextView tag6;
    ImageView ivEvaluation;
    TextView tag7;
    ImageView ivDelivery;
    TextView tag8;
    ImageView ivDuizhang;
    TextView tag9;
    ImageView ivHistory;
    TextView tag10;
    ImageView ivShopSetting;
    TextView tag11;
    ImageView ivYOrder;
    TextView tvYOrder;
    ImageView ivYBills;
    TextView tvYBills;
    ImageView ivYGoods;
    TextView tvYGoods;
    ImageView ivLive;
    TextView tvLive;
    /**
     * Visible only if Api.isTangshi was true when this view was created; later changes to the flag
     * do not update it.
     */
    Group groupTangShi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_manager, container, false);
        ButterKnife.bind(this, view);
        // Read once: the waimai / tangshi entries below overwrite Api.isTangshi.
        groupTangShi.setVisibility(Api.isTangshi ? View.VISIBLE : View.GONE);
        // The live icon and its label appear only when Api.haveLive equals exactly "1". Null or
        // any other value hides both.
        int live = "1".equals(Api.haveLive) ? View.VISIBLE : View.GONE;
        tvLive.setVisibility(live);
        ivLive.setVisibility(live);
        // Pull-to-refresh reuses loadIndex, whose success and failure callbacks both call
        // finishRefresh, so the spinner stops either way.
        srlRefresh.setOnRefreshListener(refreshLayout -> loadIndex());
        // The first load runs here at view creation; later loads come only from a pull or from
        // onHiddenChanged.
        loadIndex();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadIndex();
        }
    }

    /**
     * Posts an empty JSON object. On success, data.amount and data.order_count go into their
     * TextViews exactly as returned, with no formatting. A signed-out answer goes to
     * Utils.goLogin.
     */
    private void loadIndex() {
        HttpRequestUtil.httpRequest(Api.API_BASIC_SHOP_INFO, "{}", new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                srlRefresh.finishRefresh();
                tvTurnover.setText(response.data.amount);
                tvOrderCount.setText(response.data.order_count);
            }

            @Override
            public void onFailure(int code, String message) {
                srlRefresh.finishRefresh();
            }

            @Override
            public void goLogin() {
                Utils.goLogin(getActivity());
            }
        });
    }

    /**
     * Dispatches by view id. Ids not listed here fall to default and do nothing.
     */
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.iv_live:
                startActivity(new Intent(getActivity(), ShopLiveActivity.class));
                break;
            case R.id.iv_duizhang:
                openPage(Api.RECONCILIATION);
                break;
            case R.id.iv_activity:
                openPage(Api.ACTIVITYCENTER);
                break;
            case R.id.iv_delivery:
                openPage(Api.DISTRIBUTIONCOOPERATION);
                break;
            case R.id.iv_yOrder:
                openPage(Api.yxOrderUrl);
                break;
            case R.id.iv_yBills:
                openPage(Api.yxBillsUrl);
                break;
            case R.id.iv_yGoods:
                openPage(Api.yxGoodsUrl);
                break;
            case R.id.iv_shop_setting:
                startActivity(new Intent(getActivity(), ShopBasicInfoActivity.class));
                break;
            case R.id.iv_waimai:
            case R.id.iv_tangshi:
                // Both tiles start the same activity and differ only in the value left in the
                // static Api.isTangshi, which stays set after returning.
                Api.isTangshi = v.getId() == R.id.iv_tangshi;
                startActivity(new Intent(getActivity(), ClassificationManagerActivity.class));
                break;
            case R.id.iv_time:
                // A new picker is created on each tap; its confirm callback passes the start and
                // end strings to savePsTime.
                TimePickerDialog dialog = new TimePickerDialog(getActivity());
                dialog.setOnConfirmListener(this::savePsTime);
                dialog.show();
                break;
            case R.id.iv_history:
                // Switches the host to tab 1 through the static MainActivity.instance, which must
                // be set by then.
                MainActivity.instance.showTab(1);
                break;
            default:
                break;
        }
    }

    /**
     * All web tiles go through here, passing the address as the "url" extra.
     */
    private void openPage(String url) {
        startActivity(new Intent(getActivity(), IdentifyWebViewActivity.class).putExtra("url", url));
    }

    /**
     * Sends start and end as stime and ltime in a JSON body. Success shows the server's message as
     * a toast; failure shows nothing.
     */
    private void savePsTime(String start, String end) {
        JsonObject json = new JsonObject();
        json.addProperty("stime", start);
        json.addProperty("ltime", end);
        HttpRequestUtil.httpRequest(Api.API_UPDATE_PS_TIME, json.toString(), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                ToastUtil.show(getActivity(), response.message);
            }

            @Override
            public void onFailure(int code, String message) {
            }

            @Override
            public void goLogin() {
                Utils.goLogin(getActivity());
            }
        });
    }
}
