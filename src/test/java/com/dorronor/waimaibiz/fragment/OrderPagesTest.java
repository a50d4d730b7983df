/*
 * Robolectric tests for the order pages: the five-tab order manager that MainActivity shows first,
 * the order-list tab, search, scan and pre-orders, all loading from the "orders" array in
 * ServerRule's data. Tests change that array with setStatus or by direct edits. They then cause a
 * reload by tapping, dragging, re-showing a tab, calling refreshNewOrder or posting an EventBus
 * map, and check row counts, first order ids and badge numbers. start is kept out of @Before so a
 * test can edit the data before the first load, and every test here calls it. Pages fill
 * asynchronously, so row checks go through waitForRows.
 */
package com.dorronor.waimaibiz.fragment;

import static com.dorronor.waimaibiz.ServerRule.waitFor;
import static com.dorronor.waimaibiz.Taps.drag;
import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.activity.AdvanceOrderActivity;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.activity.OrderSearchActivity;
import com.dorronor.waimaibiz.activity.ScanOrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OrderPagesTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Holds the activity controller, not the activity; main.get() gives the activity.
     */
    private ActivityController<MainActivity> main;
    private OrderMangerFragment orders;

    @Before
    public void signIn() {
        rule.signIn();
    }

    @After
    public void close() {
        // Tears the activity down after each test. If a test never called start, main is null and
        // this throws.
        main.pause().stop().destroy();
    }

    private void start() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Index 0 is taken as the order manager fragment. The cast fails if MainActivity adds its
        // fragments in another order.
        orders = (OrderMangerFragment) main.get().getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * Changes every order with the given id in place, with no break after the first match. An
     * unknown id changes nothing. Only later requests see the new status; a list already loaded
     * keeps its rows.
     */
    private void setStatus(String orderId, String status) {
        for (JsonElement e : rule.server.data().getAsJsonArray("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("order_id").getAsString().equals(orderId)) {
                order.addProperty("status", status);
            }
        }
    }

    private static ListView list(Fragment page) {
        return page.getView().findViewById(R.id.list_view);
    }

    /**
     * The view and the adapter are checked before the count because a page may not be created or
     * loaded yet. This also makes rows == 0 match only a page that has finished loading empty, not
     * one that has not loaded.
     */
    private static void waitForRows(Fragment page, int rows) {
        waitFor(() -> page.getView() != null && list(page).getAdapter() != null && list(page).getCount() == rows);
    }

    private static String orderId(Fragment page, int row) {
        // Builds a fresh row from the adapter with no convertView instead of reading a child of
        // the ListView, so the row need not be on screen.
        View view = list(page).getAdapter().getView(row, null, list(page));
        return ((TextView) view.findViewById(R.id.tv_order_id)).getText().toString();
    }

    private String badge(int id) {
        return ((TextView) orders.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void tabRowsSwitchPagesAndBadgesShowTheServersCounts() {
        start();
        int[] rows = {R.id.ll_receive_order, R.id.ll_send_order, R.id.ll_take_order, R.id.ll_reminder_order, R.id.ll_back_order};
        int[] sizes = {3, 2, 2, 1, 1};
        for (int i = 0; i < rows.length; i++) {
            tap(orders.getView().findViewById(rows[i]));
            assertEquals(i, orders.getViewPage().getCurrentItem());
            for (int j = 0; j < rows.length; j++) {
                assertEquals(i == j, orders.getView().findViewById(rows[j]).isSelected());
            }
            waitForRows(orders.getmFragmentList().get(i), sizes[i]);
        }
        assertEquals("订单号：2003", orderId(orders.getmFragmentList().get(0), 0));
        assertEquals("3", badge(R.id.tv_receive_num));
        assertEquals("2", badge(R.id.tv_send_order_num));
        assertEquals("2", badge(R.id.tv_take_order_num));
        assertEquals("1", badge(R.id.tv_reminder_order_num));
        assertEquals("1", badge(R.id.tv_back_order_num));
        assertEquals(View.VISIBLE, orders.getView().findViewById(R.id.iv_read_point).getVisibility());

        HashMap<String, String> counts = new HashMap<>();
        counts.put("wait_jiedan", "5");
        // The badges are checked straight after post with no wait, so the fragment's handler must
        // run on the posting thread. The map has only wait_jiedan, and the other badges drop to
        // "0" and the dot hides, so missing keys are shown as zero.
        EventBus.getDefault().post(counts);
        assertEquals("5", badge(R.id.tv_receive_num));
        assertEquals("0", badge(R.id.tv_send_order_num));
        assertEquals(View.GONE, orders.getView().findViewById(R.id.iv_read_point).getVisibility());
    }

    @Test
    public void pullingUpAtTheEndOfAPageLoadsTheNextTen() {
        JsonArray stored = rule.server.data().getAsJsonArray("orders");
        for (int i = 0; i < 12; i++) {
            // deepCopy gives each copy its own object. Changing order_id on the shared order
            // itself would alter the original row.
            JsonObject order = stored.get(0).getAsJsonObject().deepCopy();
            order.addProperty("order_id", String.valueOf(3000 + i));
            stored.add(order);
        }
        start();
        Fragment waiting = orders.getmFragmentList().get(0);
        waitForRows(waiting, 10);
        assertEquals("15", badge(R.id.tv_receive_num));
        drag(waiting.getView().findViewById(R.id.refresh), 200, -3000);
        waitForRows(waiting, 15);
        drag(waiting.getView().findViewById(R.id.refresh), 200, -3000);
        // A row count that must stay at 15 cannot show that loading has ended. Instead the test
        // waits until OkHttp's dispatcher has no running calls, then reads the count.
        waitFor(() -> HttpRequestUtil.getClient().dispatcher().runningCallsCount() == 0);
        assertEquals(15, list(waiting).getCount());
    }

    @Test
    public void showingTheTabAgainReloadsTheCurrentPageAndTheDotFollowsYuding() {
        start();
        tap(orders.getView().findViewById(R.id.ll_back_order));
        Fragment refunds = orders.getmFragmentList().get(4);
        waitForRows(refunds, 1);
        setStatus("2003", "refund");
        tap(main.get(), R.id.tv_tab_list);
        tap(main.get(), R.id.tv_tab_order);
        waitForRows(refunds, 2);
        assertEquals("2", badge(R.id.tv_back_order_num));
        assertEquals("2", badge(R.id.tv_receive_num));
        assertEquals(3, list(orders.getmFragmentList().get(0)).getCount());

        for (JsonElement e : rule.server.data().getAsJsonArray("orders")) {
            e.getAsJsonObject().addProperty("yuding", "0");
        }
        orders.refreshNewOrder();
        waitFor(() -> orders.getView().findViewById(R.id.iv_read_point).getVisibility() == View.GONE);
    }

    @Test
    public void anEmptyTypeShowsNoDataAndRefreshReloads() {
        setStatus("2008", "canceled");
        start();
        tap(orders.getView().findViewById(R.id.ll_reminder_order));
        Fragment reminders = orders.getmFragmentList().get(3);
        waitForRows(reminders, 0);
        assertEquals(View.VISIBLE, reminders.getView().findViewById(R.id.ll_no_data).getVisibility());
        assertEquals("0", badge(R.id.tv_reminder_order_num));

        setStatus("2008", "cui");
        tap(reminders.getView().findViewById(R.id.bt_refresh));
        waitForRows(reminders, 1);
        assertEquals(View.GONE, reminders.getView().findViewById(R.id.ll_no_data).getVisibility());
        assertEquals("1", badge(R.id.tv_reminder_order_num));
    }

    @Test
    public void theOrderListTabsLoadTheirTypesAndReloadOnTheirEvent() {
        start();
        tap(main.get(), R.id.tv_tab_list);
        OrderListFragment list = (OrderListFragment) main.get().getSupportFragmentManager().getFragments().get(1);
        // This copies the child fragments once, in the order the manager lists them. The indexes
        // are taken to match the tab order.
        Fragment[] pages = list.getChildFragmentManager().getFragments().toArray(new Fragment[0]);
        waitForRows(pages[0], 9);
        waitForRows(pages[1], 2);
        waitForRows(pages[2], 2);
        assertEquals("订单号：2011", orderId(pages[1], 0));
        assertEquals("订单号：2013", orderId(pages[2], 0));

        list.tableLayout.getTabAt(2).select();
        setStatus("2011", "canceled");
        tap(main.get(), R.id.tv_tab_order);
        tap(main.get(), R.id.tv_tab_list);
        waitForRows(pages[2], 3);
        assertEquals(2, list(pages[1]).getCount());
    }

    @Test
    public void searchFindsAnOrderByKeyword() {
        start();
        tap(main.get(), R.id.tv_tab_list);
        // On the list tab, tapping tv_order_num starts OrderSearchActivity, which is built below
        // from the started intent.
        tap(main.get().getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.tv_order_num));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<OrderSearchActivity> controller = Robolectric.buildActivity(OrderSearchActivity.class, intent).setup();
        OrderSearchActivity search = controller.get();
        Fragment[] pages = search.getSupportFragmentManager().getFragments().toArray(new Fragment[0]);
        waitForRows(pages[0], 2);
        waitForRows(pages[1], 2);
        ((EditText) search.findViewById(R.id.et_keyword)).setText("2011");
        tap(search, R.id.bt_search);
        waitForRows(pages[0], 1);
        assertEquals("订单号：2011", orderId(pages[0], 0));
        waitForRows(pages[1], 0);
        assertEquals(View.VISIBLE, pages[1].getView().findViewById(R.id.ll_no_data).getVisibility());
        // close only tears down MainActivity, so this activity is destroyed here.
        controller.pause().stop().destroy();
    }

    @Test
    public void scanAndPreOrdersOpen() {
        start();
        tap(orders.getView().findViewById(R.id.title_back));
        assertEquals(ScanOrderActivity.class.getName(), shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
        tap(orders.getView().findViewById(R.id.right_second_tv));
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<AdvanceOrderActivity> controller = Robolectric.buildActivity(AdvanceOrderActivity.class, intent).setup();
        AdvanceOrderActivity advance = controller.get();
        Fragment page = advance.getSupportFragmentManager().getFragments().get(0);
        waitForRows(page, 1);
        assertEquals("订单号：2003", orderId(page, 0));
        tap(advance, R.id.title_back);
        assertTrue(advance.isFinishing());
        controller.pause().stop().destroy();
    }
}
