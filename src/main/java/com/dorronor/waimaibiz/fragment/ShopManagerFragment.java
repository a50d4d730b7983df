package com.dorronor.waimaibiz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class ShopManagerFragment extends BaseFragment {

    com.scwang.smartrefresh.layout.SmartRefreshLayout srlRefresh;
    androidx.constraintlayout.widget.Guideline guideline1;
    androidx.constraintlayout.widget.Guideline guideline2;
    androidx.constraintlayout.widget.Guideline guideline3;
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
    androidx.constraintlayout.widget.Group groupTangShi;

    public void onViewClicked(View v) {
    // TODO(skeleton): to be written
    }
}
