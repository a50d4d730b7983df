/*
 * Robolectric tests for the shop tab of MainActivity. They cover the turnover and order count it
 * loads from ServerRule's data and reloads on a pull-down, and the activity or web page each entry
 * icon starts. openShopTab signs in, builds the activity and taps the tab. Each test then edits
 * the server data or Api's static fields and checks views, started intents or Api state.
 */
package com.dorronor.waimaibiz.fragment;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.activity.ClassificationManagerActivity;
import com.dorronor.waimaibiz.activity.IdentifyWebViewActivity;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.activity.ShopBasicInfoActivity;
import com.dorronor.waimaibiz.activity.ShopLiveActivity;
import com.dorronor.waimaibiz.dialog.TimePickerDialog;
import com.dorronor.waimaibiz.model.Api;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShopManagerFragmentTest {

    @Rule
    public ServerRule rule = new ServerRule();

    private MainActivity openShopTab() {
        rule.signIn();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(activity, R.id.tv_tab_shop);
        return activity;
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void pull(View view) {
        // Sends down, move, move, up at x 100 with event times 0 to 3 ms. y runs 10, 40, 600, 600,
        // so after a 30 px move the finger jumps more than 500 px down and lifts there. That is
        // the pull the refresh layout must treat as a refresh.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, i, actions[i], 100, i < 2 ? 10 + 30 * i : 600, 0));
        }
    }

    @Test
    public void turnoverIsShownAndAPullReloadsIt() {
        MainActivity activity = openShopTab();
        ServerRule.waitFor(() -> "459.00".equals(text(activity, R.id.tv_turnover)));

        rule.server.data().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("status", "canceled");
        pull(activity.findViewById(R.id.srl_refresh));
        ServerRule.waitFor(() -> "434.00".equals(text(activity, R.id.tv_turnover)));
        assertEquals("8", text(activity, R.id.tv_order_count));
    }

    @Test
    public void eachEntryOpensItsTarget() {
        // appInfo builds Api.RECONCILIATION and the other page URLs from the domain (see ApiTest).
        // The three yx URLs are set directly so each web entry has a known URL to compare.
        Api.appInfo("wx", "http://shop.test", null);
        Api.yxOrderUrl = "http://yx/o";
        Api.yxBillsUrl = "http://yx/b";
        Api.yxGoodsUrl = "http://yx/g";
        MainActivity activity = openShopTab();
        Class<?> web = IdentifyWebViewActivity.class;
        // Each route is a view id, the activity it must start, and the expected "url" extra. The
        // extra is null for the plain activities, which matches getStringExtra for an extra that
        // was never put.
        Object[][] routes = {{R.id.iv_duizhang, web, Api.RECONCILIATION}, {R.id.iv_activity, web, Api.ACTIVITYCENTER},
                {R.id.iv_delivery, web, Api.DISTRIBUTIONCOOPERATION}, {R.id.iv_yOrder, web, Api.yxOrderUrl},
                {R.id.iv_yBills, web, Api.yxBillsUrl}, {R.id.iv_yGoods, web, Api.yxGoodsUrl},
                {R.id.iv_live, ShopLiveActivity.class, null}, {R.id.iv_shop_setting, ShopBasicInfoActivity.class, null},
                {R.id.iv_tangshi, ClassificationManagerActivity.class, null}};
        for (Object[] route : routes) {
            tap(activity, (Integer) route[0]);
            // Taking the intent also removes it, so the next tap's check cannot see an older
            // start.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            assertEquals(route[2], next.getStringExtra("url"));
        }
        // iv_tangshi and iv_waimai open the same activity and differ only by the static
        // Api.isTangshi flag they set. The evaluation entry starts nothing.
        assertTrue(Api.isTangshi);
        tap(activity, R.id.iv_waimai);
        assertEquals(ClassificationManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Api.isTangshi);
        tap(activity, R.id.iv_evaluation);
        assertNull(shadowOf(activity).getNextStartedActivity());

        JsonObject shop = rule.server.data().getAsJsonObject("shop");
        // stime is emptied so the wait ends only when confirming the picker writes a new start
        // time. The saved start must then equal the shop's ltime.
        shop.addProperty("stime", "");
        tap(activity, R.id.iv_time);
        // The cast fails with ClassCastException if the latest dialog is not a TimePickerDialog.
        tap(((TimePickerDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_confirm));
        ServerRule.waitFor(() -> !shop.get("stime").getAsString().isEmpty());
        assertEquals(shop.get("ltime"), shop.get("stime"));

        tap(activity, R.id.iv_history);
        // The history entry starts no activity; it switches MainActivity to its list tab.
        assertTrue(activity.findViewById(R.id.tv_tab_list).isSelected());
    }
}
