package com.dorronor.waimaibiz.fragment;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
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
        long t = SystemClock.uptimeMillis();
        float[] ys = {10, 40, 200, 600, 600};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent event = MotionEvent.obtain(t, t + i * 20, actions[i], 100, ys[i], 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void turnoverIsShownAndAPullReloadsIt() {
        MainActivity activity = openShopTab();
        ServerRule.waitFor(() -> !text(activity, R.id.tv_turnover).isEmpty());
        assertEquals("459.00", text(activity, R.id.tv_turnover));
        assertEquals("9", text(activity, R.id.tv_order_count));

        rule.server.data().getAsJsonArray("orders").get(0).getAsJsonObject().addProperty("status", "canceled");
        pull(activity.findViewById(R.id.srl_refresh));
        ServerRule.waitFor(() -> "434.00".equals(text(activity, R.id.tv_turnover)));
        assertEquals("8", text(activity, R.id.tv_order_count));
    }

    @Test
    public void eachEntryOpensItsTarget() {
        Api.appInfo("wx", "http://shop.test", null);
        Api.yxOrderUrl = "http://yx.test/order";
        Api.yxBillsUrl = "http://yx.test/bills";
        Api.yxGoodsUrl = "http://yx.test/goods";
        MainActivity activity = openShopTab();
        Object[][] pages = {{R.id.iv_duizhang, "http://shop.test/webview/bills/bills"},
                {R.id.iv_activity, "http://shop.test/webview/huodong/index"}, {R.id.iv_delivery, "http://shop.test/webview/hezuo"},
                {R.id.iv_yOrder, Api.yxOrderUrl}, {R.id.iv_yBills, Api.yxBillsUrl}, {R.id.iv_yGoods, Api.yxGoodsUrl}};
        for (Object[] page : pages) {
            tap(activity, (Integer) page[0]);
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(IdentifyWebViewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(page[1], next.getStringExtra("url"));
        }
        Object[][] screens = {{R.id.iv_live, ShopLiveActivity.class}, {R.id.iv_shop_setting, ShopBasicInfoActivity.class},
                {R.id.iv_tangshi, ClassificationManagerActivity.class}};
        for (Object[] screen : screens) {
            tap(activity, (Integer) screen[0]);
            assertEquals(((Class<?>) screen[1]).getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        assertTrue(Api.isTangshi);
        tap(activity, R.id.iv_waimai);
        assertEquals(ClassificationManagerActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(Api.isTangshi);
        tap(activity, R.id.iv_evaluation);
        assertNull(shadowOf(activity).getNextStartedActivity());

        tap(activity, R.id.iv_time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        JsonObject shop = rule.server.data().getAsJsonObject("shop");
        shop.addProperty("stime", "");
        tap(picker.findViewById(R.id.tv_confirm));
        ServerRule.waitFor(() -> !shop.get("stime").getAsString().isEmpty());
        assertEquals(shop.get("ltime"), shop.get("stime"));

        tap(activity, R.id.iv_history);
        assertTrue(activity.findViewById(R.id.tv_tab_list).isSelected());
    }
}
