/*
 * Paged order list fed by one endpoint. Each request is built from the fragment's arguments plus a
 * page number, so type, the optional start and end, and any keyword all reach the server.
 * onCreateView wires up the refresh layout and EventBus and loads page one. loadPage's callback
 * either replaces the adapter or appends to it, and moves page forward only after a load that
 * returned orders. onDestroyView unregisters from EventBus and sets listView to null, which the
 * callback checks so it can drop answers that arrive late.
 */
package com.dorronor.waimaibiz.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.biz.httputils.mode.Data;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.NumberFormatUtils;
import com.dorronor.waimaibiz.utils.TimeUtils;
import com.dorronor.waimaibiz.utils.Utils;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.Footer.LoadingView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;

import java.util.HashMap;
import java.util.Map;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Orders of one type (biz/waimai/order/items); its arguments go into the request. Reloads on pull,
 * on bt_refresh and on the RefreshEvent naming its page: "0".."4" for types 18..22 (OrderMangerFragment),
 * "l0".."l2" for 23..25 (OrderListFragment); a pull up at the list's end appends the next page.
 * Each answer's counts are posted as a HashMap.
 */
public class WaiMaiOrderListFragment extends BaseFragment {

    ListView listView;
    LinearLayout llNoData;
    TwinklingRefreshLayout refreshLayout;
    private Unbinder unbinder;
    /** The last page shown. */
    private int page = 1;

    /**
     * Types 18 to 21 get their own subclasses and any other value gets the base class. start and
     * end join type in the arguments, so they go with every request.
     */
    public static WaiMaiOrderListFragment newInstance(int type, String start, String end) {
        WaiMaiOrderListFragment fragment = type == 18 ? new ReceiveOrderFragment() : type == 19 ? new SendOrderFragment()
                : type == 20 ? new TakeOrderFragment() : type == 21 ? new ReminderFragment() : new WaiMaiOrderListFragment();
        Bundle args = args(type);
        args.putString("start", start);
        args.putString("end", end);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Package-private so that subclass constructors can set a bundle holding only the type.
     */
    static Bundle args(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        return args;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_waimai_order_list, container, false);
        unbinder = ButterKnife.bind(this, view);
        // When binding left listView unset, the views are looked up by id here; bt_refresh gets
        // its click listener only in this branch.
        if (listView == null) {
            listView = view.findViewById(R.id.list_view);
            llNoData = view.findViewById(R.id.ll_no_data);
            refreshLayout = view.findViewById(R.id.refresh);
            view.findViewById(R.id.bt_refresh).setOnClickListener(v -> refreshNewOrder());
        }
        refreshLayout.setHeaderView(new SinaRefreshView(getContext()));
        refreshLayout.setBottomView(new LoadingView(getContext()));
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                refreshNewOrder();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Asks for the page after the last one shown. page itself changes only once that
                // page comes back with orders, so an empty or failed load asks for the same number
                // next time.
                loadPage(page + 1);
            }
        });
        // With auto load-more, reaching the end of the list triggers onLoadMore without a pull.
        refreshLayout.setAutoLoadMore(true);
        // Registered on each onCreateView and unregistered in onDestroyView. EventBus throws if a
        // subscriber is registered twice, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        refreshNewOrder();
        return view;
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        // Builds the page name from the type: 20 gives "2", 24 gives "l1". Only an event with that
        // exact text reloads.
        int type = getArguments().getInt("type");
        if ((type < 23 ? "" + (type - 18) : "l" + (type - 23)).equals(event.getmMsg())) {
            refreshNewOrder();
        }
    }

    /** Searches this page's orders for keyword. */
    public void search(String keyword) {
        // Kept in the arguments rather than a field, so the keyword goes with every later request,
        // page loads included, until it is replaced.
        getArguments().putString("keyword", keyword);
        refreshNewOrder();
    }

    public void refreshNewOrder() {
        loadPage(1);
    }

    /** Page 1 replaces the rows, a later page that has orders is appended. */
    private void loadPage(int number) {
        // Each argument key becomes a request field. Because page is put after the loop, it
        // overrides any argument with the same name.
        Map<String, Object> request = new HashMap<>();
        for (String key : getArguments().keySet()) {
            request.put(key, getArguments().get(key));
        }
        request.put("page", number);
        // Gson serializes the map, so the int type and page stay numbers in the JSON.
        HttpRequestUtil.httpRequest("biz/waimai/order/items", new Gson().toJson(request), new HttpRequestCallback() {
            @Override
            public void onSuccess(BizResponse response) {
                // A null listView means onDestroyView has already run, so a late answer is dropped
                // before it touches any view.
                if (listView == null) {
                    return;
                }
                // Both finish calls run whichever gesture started the load, stopping the header
                // and footer spinners.
                refreshLayout.finishRefreshing();
                refreshLayout.finishLoadmore();
                Data data = response.data;
                if (number == 1) {
                    // Resets the counter so that a pull-down after scrolling makes the next
                    // load-more ask for page 2.
                    page = 1;
                    // A fresh adapter over data.items replaces the old one. tv_order_id serves as
                    // ArrayAdapter's text view, and getView then overwrites it and fills the other
                    // fields.
                    listView.setAdapter(new ArrayAdapter<Item>(getContext(), R.layout.item_order, R.id.tv_order_id, data.items) {
                        @Override
                        public View getView(int position, View convertView, ViewGroup parent) {
                            View row = super.getView(position, convertView, parent);
                            Item item = getItem(position);
                            ((TextView) row.findViewById(R.id.tv_order_id)).setText("订单号：" + item.order_id);
                            ((TextView) row.findViewById(R.id.tv_status)).setText(item.order_status_label);
                            ((TextView) row.findViewById(R.id.tv_time)).setText(TimeUtils.formatForDayAndTime(Long.parseLong(item.dateline)));
                            ((TextView) row.findViewById(R.id.tv_addr)).setText(item.addr);
                            ((TextView) row.findViewById(R.id.tv_amount)).setText("合计：" + NumberFormatUtils.getInstance().format(Utils.parseDouble(item.amount)));
                            return row;
                        }
                    });
                    // The no-data view shows only for an empty first page; an empty later page
                    // leaves both the list and the view unchanged.
                    llNoData.setVisibility(data.items.isEmpty() ? View.VISIBLE : View.GONE);
                } else if (!data.items.isEmpty()) {
                    page = number;
                    ((ArrayAdapter<Item>) listView.getAdapter()).addAll(data.items);
                }
                // Counts from every answer, first page or later, are posted as a plain HashMap
                // keyed by the field names they came from.
                HashMap<String, String> counts = new HashMap<>();
                counts.put("wait_jiedan", data.wait_jiedan);
                counts.put("wait_pei", data.wait_pei);
                counts.put("wait_ziti", data.wait_ziti);
                counts.put("cui", data.cui);
                counts.put("refund", data.refund);
                counts.put("yuding", data.yuding);
                EventBus.getDefault().post(counts);
            }

            @Override
            public void onFailure(int code, String message) {
                // Null-checked because the view may already be gone. Nothing is shown, and the
                // rows stay as they were.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void goLogin() {
                Utils.goLogin(getContext());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Set to null last; loadPage's success callback checks this to tell that the view is gone.
        listView = null;
    }
}
