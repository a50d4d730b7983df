/*
 * Shows five order lists in a NoSlideViewPager that five tab rows switch between, keeps the
 * selected row highlighted in step with the page, and fills count labels from EventBus events.
 * onCreateView binds the views and registers on the default EventBus. onDestroyView unregisters
 * and then unbinds, so the count handler only runs while the labels are bound. initData runs from
 * onActivityCreated: it fills the page list once, sets the adapter and selects page 0. currentPage
 * records the last page the pager reported, and that value goes out in a RefreshEvent whenever the
 * fragment is shown again.
 */
package com.dorronor.waimaibiz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.ScanOrderActivity;
import com.dorronor.waimaibiz.adapter.OrderFragmentAdapter;
import com.dorronor.waimaibiz.model.RefreshEvent;
import com.dorronor.waimaibiz.utils.Utils;
import com.dorronor.waimaibiz.widget.NoSlideViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderMangerFragment extends BaseFragment {
    TextView titleName;

    LinearLayout llReceiveOrder;
    LinearLayout llSendOrder;
    LinearLayout llTakeOrder;
    LinearLayout llReminderOrder;
    LinearLayout llBackOrder;
    NoSlideViewPager viewPage;
    ImageView ivScan;
    TextView rightTv;
    TextView rightSecondTv;

    private OrderFragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList =  new ArrayList<>();
    /**
     * The Unbinder is kept so that onDestroyView can release the bound views.
     */
    private Unbinder bind;
    /**
     * Holds the last page reported by onPageSelected and starts at 0. Tab clicks change it only
     * through that listener.
     */
    int currentPage = 0;
    TextView tvReceiveNum;
    TextView tvSendOrderNum;
    TextView tvTakeOrderNum;
    TextView tvReminderOrderNum;
    TextView tvBackOrderNum;
    ImageView ivReadPoint;

    /**
     * Returns the live list rather than a copy, and refreshNewOrder reads index 0 from this same
     * list.
     */
    public List<Fragment> getmFragmentList() {
        return mFragmentList;
    }

    public NoSlideViewPager getViewPage() {
        return viewPage;
    }

    public void setViewPage(NoSlideViewPager viewPage) {
        this.viewPage = viewPage;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_order_manager, null);
        bind = ButterKnife.bind(this, inflate);
        // Registering here pairs with the unregister in onDestroyView, so each new view registers
        // once.
        EventBus.getDefault().register(this);
        return inflate;
    }

    /**
     * EventBus matches events by class, and HashMap's type arguments are erased, so any posted
     * HashMap reaches this method.
     */
    @Subscribe
    public void onOrderCountChange(HashMap<String, String> count) {
        // A missing or empty key shows "0". For example, a map holding only "cui" = "3" puts 3 on
        // the reminder label and 0 on the other four.
        tvReceiveNum.setText(validateOrderCount(count.get("wait_jiedan")));
        tvSendOrderNum.setText(validateOrderCount(count.get("wait_pei")));// 配送中
        tvTakeOrderNum.setText(validateOrderCount(count.get("wait_ziti")));
        tvReminderOrderNum.setText(validateOrderCount(count.get("cui")));// 催单
        tvBackOrderNum.setText(validateOrderCount(count.get("refund")));
        // The "yuding" count is not shown as a number, and it only decides whether the dot
        // appears.
        Integer advanceOrderCount = Utils.parseInt(count.get("yuding"));
        // The dot is shown when the count is above zero and hidden, taking no space, otherwise.
        ivReadPoint.setVisibility(advanceOrderCount > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns "0" for null or empty input and otherwise returns the text unchanged, without
     * checking that it is a number.
     */
    private String validateOrderCount(String count) {
        if (TextUtils.isEmpty(count)) {
            return "0";
        }
        return count;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initData needs the views bound in onCreateView, which has already run by this point.
        initData();
    }

    private void initData() {
        // ivScan is the title_back view. It gets the scan icon here, and a click on it opens
        // ScanOrderActivity.
        ivScan.setImageResource(R.mipmap.ic_scan);
        rightTv.setText(R.string.录单);
        titleName.setText(R.string.订单管理);
        rightSecondTv.setText("预订单");
        rightSecondTv.setVisibility(View.VISIBLE);
        // Add order fixes page indices 0 to 4. This must match checked() and the tab cases in
        // onClick(). A view made again on the same fragment keeps the pages it has.
        if (mFragmentList.isEmpty()) {
            // In tab order, each page gets its own number from 18 to 22 as the first argument to
            // newInstance.
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(18, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(19, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(20, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(21, null, null));
            mFragmentList.add(WaiMaiOrderListFragment.newInstance(22, null, null));
        }
        // A new adapter is built on every initData call, even when the page list is reused.
        mFragmentAdapter = new OrderFragmentAdapter(getChildFragmentManager(), mFragmentList);
        viewPage.setAdapter(mFragmentAdapter);
        // A limit of 4 with five pages keeps every page alive, so switching tabs never recreates a
        // list.
        viewPage.setOffscreenPageLimit(4);
        viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes and setCurrentItem calls that land on a different page update currentPage
                // and the highlight here.
                currentPage = position;
                checked(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // ViewPager reports no selection when the target equals the current item, so this call
        // alone would not highlight a row.
        viewPage.setCurrentItem(0, false);
        // Sets the first row's highlight directly, because the page-change listener is not called
        // for page 0 here.
        checked(0);

    }

    /**
     * Each position from 0 to 4 selects exactly one row, and any other value clears all five.
     */
    public void checked(int position) {
        llReceiveOrder.setSelected(position == 0);
        llSendOrder.setSelected(position == 1);
        llTakeOrder.setSelected(position == 2);
        llReminderOrder.setSelected(position == 3);
        llBackOrder.setSelected(position == 4);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // The text is the bare page index, without the "l" prefix that OrderListFragment uses.
            // For example, "2" is sent after the third row was last selected.
            EventBus.getDefault().post(new RefreshEvent(currentPage + ""));
        }

    }

    public void onClick(View view) {
        Intent intent = new Intent();
        // Each tab case passes the same index to setCurrentItem and checked. Calling checked
        // directly covers a click on the row already shown, where the pager reports no change.
        switch (view.getId()) {
            //订单
            case R.id.ll_receive_order:
                viewPage.setCurrentItem(0, false);
                checked(0);
                break;
            case R.id.ll_send_order:
                viewPage.setCurrentItem(1, false);
                checked(1);
                break;
            case R.id.ll_take_order:
                viewPage.setCurrentItem(2, false);
                checked(2);
                break;
            case R.id.ll_reminder_order:
                viewPage.setCurrentItem(3, false);
                checked(3);
                break;
            case R.id.ll_back_order:
                viewPage.setCurrentItem(4, false);
                checked(4);
                break;
            case com.waimaizhu.waimaibiz.R.id.title_back:
                intent.setClass(getActivity(), ScanOrderActivity.class);
                startActivity(intent);
                break;
            // The preorder label set in initData opens AdvanceOrderActivity, while an unmatched id
            // does nothing.
            case R.id.right_second_tv:
                intent.setClass(getActivity(), AdvanceOrderActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind means no count event can reach the handler after its labels
        // are cleared.
        EventBus.getDefault().unregister(this);
        bind.unbind();
    }

    public void refreshNewOrder(){
        // This needs initData to have run first, because with an empty list get(0) throws
        // IndexOutOfBoundsException. Only the first page is refreshed.
        Fragment fragment = mFragmentList.get(0);
        if(fragment!=null && fragment instanceof WaiMaiOrderListFragment){
            ((WaiMaiOrderListFragment) fragment).refreshNewOrder();
        }
    }
}
