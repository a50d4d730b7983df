/*
 * Robolectric tests for the Mine tab of MainActivity, run against the server held by ServerRule,
 * whose JSON data the tests both read and change. Each test starts from openMineTab: it clears two
 * ValueStoreUtil keys, signs in, builds the activity through its lifecycle, taps the Mine tab and
 * waits for the shop name to load. The tests then drive the UI with tap. They check the outcome in
 * three places: the views, the server's data, and local stores such as Hawk and SharedPreferences.
 */
package com.dorronor.waimaibiz.fragment;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.common.activity.PrintSettingActivity;
import com.common.bleutils.ValueStoreUtil;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.activity.MainActivity;
import com.dorronor.waimaibiz.activity.NewLoginActivity;
import com.dorronor.waimaibiz.model.Api;
import com.orhanobut.hawk.Hawk;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * JUnit builds a new test instance for every test, so each test gets its own ServerRule.
     */
    @Rule
    public ServerRule rule = new ServerRule();

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMineTab() {
        // ValueStoreUtil is reached through getInstance rather than built per test. Without this
        // reset, a printer or auto-print value stored by an earlier test could still be there, and
        // the first printer assertion expects 未连接.
        ValueStoreUtil.getInstance().putValue("connectedBluetooth", null);
        ValueStoreUtil.getInstance().putValue("autoPrint", null);
        rule.signIn();
        // setup() takes the activity through create, start and resume, so its fragments exist
        // before the tab is tapped.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        tap(main, R.id.tv_tab_mine);
        // The shop name arrives from the server after the tab opens, so every test begins only
        // once it reads 好味道餐厅.
        ServerRule.waitFor(() -> "好味道餐厅".equals(text(R.id.tv_shop_name)));
    }

    /**
     * This relies on getFragments() listing the Mine fragment second. A change to how MainActivity
     * adds its tab fragments breaks every lookup in this class.
     */
    private String text(int id) {
        // Other tabs' rows have ids of the same names: read the Mine tab's own view.
        View mine = main.getSupportFragmentManager().getFragments().get(1).getView();
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    /**
     * Opens the work-status sheet and taps a child of the first view in the dialog's content,
     * counted from 0. In these tests row 2 sets the shop to 打烊中 and row 1 sets it back to 营业中.
     */
    private void pickSheetRow(int row) {
        tap(main, R.id.ll_work_status);
        // The sheet is taken as the most recently shown dialog, so no other dialog may open
        // between the tap and this lookup.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        tap(((ViewGroup) content.getChildAt(0)).getChildAt(row));
    }

    @Test
    public void openLabelFollowsTheServerAndTheSheet() {
        assertEquals("营业中", text(R.id.tv_status));
        pickSheetRow(2);
        ServerRule.waitFor(() -> "打烊中".equals(text(R.id.tv_status)));
        assertFalse(Hawk.get("work", true));
        assertEquals("0", rule.server.data().getAsJsonObject("shop").get("yy_status").getAsString());
        pickSheetRow(1);
        ServerRule.waitFor(() -> "营业中".equals(text(R.id.tv_status)));
        assertTrue(Hawk.get("work", false));
        assertEquals("1", rule.server.data().getAsJsonObject("shop").get("yy_status").getAsString());
    }

    @Test
    public void autoPrintWritesBothStoresAndHawkWinsOnResume() {
        ToggleButton autoPrint = main.findViewById(R.id.tb_set);
        tap(autoPrint);
        // The expected value is a boxed Boolean, so the store must hold true as a Boolean, not the
        // string "true".
        assertEquals(true, ValueStoreUtil.getInstance().getValue("autoPrint"));
        assertTrue(Hawk.get("auto", false));

        // Only Hawk is changed here. The checks that follow show that on resume the fragment reads
        // Hawk and copies its value over both the toggle and ValueStoreUtil.
        Hawk.put("auto", false);
        controller.pause().resume();
        assertFalse(autoPrint.isChecked());
        assertEquals(false, ValueStoreUtil.getInstance().getValue("autoPrint"));
    }

    @Test
    public void signOutAsksThenStopsPushAndReturnsToSignIn() {
        // The token is kept so the test can show that cancelling leaves the session untouched.
        String token = Api.TOKEN;
        tap(main, R.id.bt_back);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定退出登录吗？", ((TextView) ask.findViewById(R.id.tip_message)).getText().toString());
        tap(ask.findViewById(R.id.tip_negative));
        assertFalse(ask.isShowing());
        // getNextStartedActivity removes the intent it returns, so null here means the cancelled
        // dialog started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(token, Api.TOKEN);

        tap(main, R.id.bt_back);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tip_positive));
        // peek leaves the intent in place for the assertion that follows, which reads it with
        // getNextStartedActivity.
        ServerRule.waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(NewLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Api.TOKEN);
        // The JPushInterface stub records stopPush as push_stopped in the "jpush" preferences, so
        // true here shows that sign-out stopped push.
        assertTrue(main.getSharedPreferences("jpush", Context.MODE_PRIVATE).getBoolean("push_stopped", false));
    }

    @Test
    public void printerStatusFollowsTheDeviceChosenInPrintSettings() {
        assertEquals("未连接", text(R.id.tv_connect));
        BluetoothDevice printer = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("小票机");
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(printer));

        tap(main, R.id.ll_print_set);
        Intent next = shadowOf(main).getNextStartedActivity();
        // Robolectric does not launch the started activity itself, so it is built here from the
        // intent the fragment sent.
        PrintSettingActivity settings = Robolectric.buildActivity(PrintSettingActivity.class, next).setup().get();
        ListView list = settings.findViewById(R.id.lv_devices);
        assertEquals("小票机\n00:11:22:33:44:55", list.getAdapter().getItem(0));
        // A null view with position 0 and id 0 is enough for the list's click listener, which is
        // expected to pick the first device and finish.
        list.performItemClick(null, 0, 0);
        assertTrue(settings.isFinishing());

        // The status is re-read on resume, so only this pause and resume turn 未连接 into 已连接.
        controller.pause().resume();
        assertEquals("已连接", text(R.id.tv_connect));
    }
}
