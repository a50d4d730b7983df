/*
 * Shows the shop's balance and a paged list of money log entries loaded from the
 * "biz/shop/money/log" endpoint. onCreate binds the views, then initData wires the list, the
 * pull-to-refresh layout and the error-retry button, and fires the first request. Every load goes
 * through requestData, which posts the page number and, on success, writes the balance and either
 * replaces or appends to the list depending on the pageNum field. The activity is registered on
 * the default EventBus from initData until onDestroy, so a "withdraw_ok" RefreshEvent reloads page
 * 1.
 */
package com.dorronor.waimaibiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.adapter.MoneyDetailsAdapter;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.ArrayList;
import java.util.List;

import me.xdj.view.MultiStateView;
import me.xdj.view.SimpleMultiStateView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class MoneyManagerActivity extends BaseActivity {


    TextView titleName;
    TextView tvBalance;
    ListView lvMessage;
    TwinklingRefreshLayout refreshLayout;
    SimpleMultiStateView multiStateView;

    MoneyDetailsAdapter adapter;
    /**
     * Current page, starting at 1; refresh resets it, load-more increments it, and requestData's
     * success path reads it to choose between replacing and appending.
     */
    int pageNum = 1;

    private List<Item> datas = new ArrayList<>();
    /**
     * Balance text from the latest successful response, shown in tvBalance and passed to the
     * withdraw screen.
     */
    private String balanceMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_manager);
        // Views must be bound before initData, which dereferences them immediately.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        EventBus.getDefault().register(this);

        titleName.setText(R.string.资金管理);

        adapter = new MoneyDetailsAdapter(this);
        lvMessage.setAdapter(adapter);

        lvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position is used directly as an index into the adapter's data, and
                // that entry's log_id is passed to the detail screen.
                Item item = adapter.getDatas().get(position);
                Intent intent = new Intent(MoneyManagerActivity.this, MoneyListDetailsActivity.class);
                intent.putExtra("log_id", item.log_id);
                startActivity(intent);
            }
        });

        SinaRefreshView headerView = new SinaRefreshView(this);
        headerView.setArrowResource(R.mipmap.arrow);
        headerView.setTextColor(0xff745D5C);
        refreshLayout.setHeaderView(headerView);
        LoadingView bottomView = new LoadingView(this);
        refreshLayout.setBottomView(bottomView);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Example: after two load-mores pageNum is 3; a pull-down sets it back to 1, so
                // the response replaces the list instead of appending to it.
                pageNum = 1;
                requestData("biz/shop/money/log", pageNum, false);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                pageNum++;
                requestData("biz/shop/money/log", pageNum, false);
            }
        });
        refreshLayout.setAutoLoadMore(true);

        // The first load uses the full-screen loading state rather than the progress dialog, so
        // the whole area shows loading until content arrives.
        requestData("biz/shop/money/log", pageNum, true);

        multiStateView.setOnInflateListener(new MultiStateView.OnInflateListener() {
            @Override
            public void onInflate(int viewStatus, View inflatedView) {
                // The error state view, whose button retries the request
                if (viewStatus == MultiStateView.STATE_FAIL) {
                    View button = inflatedView.findViewById(R.id.button);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // pageNum is not rolled back on failure, so after a failed load-more
                            // the retry asks for the same page that failed.
                            requestData("biz/shop/money/log", pageNum, true);
                        }
                    });
                }
            }
        });

    }

    /**
     * 资金详细列表
     *
     * @param pageNum 页码
     */
    public void requestData(String url, int pageNum, boolean isStatePage) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("page", pageNum);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = jsonObject.toString();
        // The loading indicator is the full-screen loading state for the first load and retry, and
        // a progress dialog for refresh, load-more and the withdraw reload.
        if (isStatePage) {
            multiStateView.setViewState(MultiStateView.STATE_LOADING);
        } else {
            ProgressDialogUtil.showProgressDialog(MoneyManagerActivity.this);
        }
        HttpRequestUtil.httpRequest(url, body, new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                multiStateView.setViewState(MultiStateView.STATE_CONTENT);
                ProgressDialogUtil.dismiss();
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();

                // datas is replaced by the latest page's items on each response; the list grows
                // only through appendDatas.
                datas = response.data.items;
                balanceMoney = response.data.money;

                tvBalance.setText(balanceMoney);

                // Reads the pageNum field, not the parameter, so a page-1 response replaces the
                // adapter's data and any later page is appended.
                if (MoneyManagerActivity.this.pageNum == 1) {
                    adapter.setDatas(datas);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.appendDatas(datas);
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFailure(int stateId, String errMsg) {
                ProgressDialogUtil.dismiss();
                // Any failure, including a refresh or load-more, shows the error view, whose
                // button retries the current page.
                multiStateView.setViewState(MultiStateView.STATE_FAIL);
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
            }
        });
    }

    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            // Only the back button's id comes from the com.waimaizhu R class; the other cases use
            // this package's R.
            case com.waimaizhu.waimaibiz.R.id.title_back:
                finish();
                break;
            case R.id.ll_withdraw_list:
                intent.setClass(this, WithdrawActivity.class);
                // balanceMoney is null until the first successful response, so the extra is null
                // if the withdraw screen opens earlier.
                intent.putExtra("money", balanceMoney);
                startActivity(intent);
                break;
            case R.id.ll_bill_list:
                intent.setClass(this, MoneyDetailActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Subscribe
    public void onEventMainThread(RefreshEvent ev) {
        // On a "withdraw_ok" message the list restarts from page 1 with the progress dialog;
        // pageNum is reset first because onSuccess reads the field to decide between replace and
        // append.
        if ("withdraw_ok".equals(ev.getmMsg())) {
            pageNum = 1;
            requestData("biz/shop/money/log", 1, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the subscription made in initData, so events stop reaching the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
