/*
 * Exercises the app's small dialogs on a set-up album activity. These are the text-entry and tip
 * dialogs, the two-wheel time picker, the unit picker, the call dialog, and the price and
 * live-notice dialogs. Each dialog is shown and idled through a shared helper, then driven by
 * taps, typing and real touch drags on its wheels. Every value a listener hands back is appended
 * to one list. Assertions check that list's contents and size, the latest toast, and whether the
 * dialog is still showing.
 */
package com.dorronor.waimaibiz.dialog;

import static com.dorronor.waimaibiz.Taps.idle;
import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.lib.WheelView;
import com.biz.httputils.mode.Item;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.activity.EviAlbumActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets its own activity and an
     * empty list.
     */
    private final Activity activity = Robolectric.setupActivity(EviAlbumActivity.class);
    /**
     * Collects what confirm listeners hand back, in order. Its size shows whether a cancel or a
     * refusal handed nothing on.
     */
    private final List<String> got = new ArrayList<>();

    /**
     * Shows the dialog and idles so its layout runs; a wheel needs a height before it can be
     * dragged.
     */
    private <D extends Dialog> D open(D dialog) {
        dialog.show();
        idle();
        return dialog;
    }

    private void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /** Drags the wheel by whole rows until the item at index `to` sits in the centre. */
    private void spin(Dialog dialog, int id, int to) {
        WheelView wheel = dialog.findViewById(id);
        // One wheel row is taken as 40 dp, converted to pixels with the screen density.
        float row = 40 * activity.getResources().getDisplayMetrics().density;
        float y = wheel.getHeight() / 2f;
        // Dragging down moves the wheel to earlier items, so the offset is (current − target)
        // rows. For example, going from item 0 to item 8 at density 1 ends the finger 320 px above
        // the centre.
        float endY = y + (wheel.getCurrentItem() - to) * row;
        long t = SystemClock.uptimeMillis();
        // Down, move and up events, 50 ms apart at x = 10, make one drag that the wheel handles as
        // a finger scroll.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, endY, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, endY, 0));
    }

    @Test
    public void editAndTipDialogsHandOnTextAndRefuseEmpty() {
        EditDialog edit = new EditDialog(activity);
        edit.setTitleText("名称");
        edit.setContent("旧");
        edit.setPositiveListener((v, msg) -> got.add((String) msg));
        open(edit);
        // Clearing the field leaves nothing to hand on, so confirm is refused with a toast and the
        // dialog stays up.
        type(edit, R.id.et_msg, "");
        tap(edit.findViewById(R.id.tv_confirm));
        assertEquals("请输入说明", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isShowing());
        type(edit, R.id.et_msg, "新名称");
        tap(edit.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("新名称"), got);
        assertFalse(edit.isShowing());

        AddTipDialog tip = new AddTipDialog(activity);
        // The price is shown exactly as given, without reformatting.
        tip.setPriceStr("¥5.00");
        tip.setPositiveListener((v, msg) -> got.add((String) msg));
        open(tip);
        assertEquals("¥5.00", ((TextView) tip.findViewById(R.id.tv_price)).getText().toString());
        tap(tip.findViewById(R.id.tv_confirm));
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        type(tip, R.id.et_msg, "3");
        tap(tip.findViewById(R.id.tv_confirm));
        assertEquals(Arrays.asList("新名称", "3"), got);
        assertFalse(tip.isShowing());

        SetTipDialog set = new SetTipDialog(activity);
        set.setDeliveryAmount("¥8.00");
        set.setPositiveListener((v, msg) -> got.add((String) msg));
        open(set);
        assertEquals("¥8.00", ((TextView) set.findViewById(R.id.tv_delivery_amount)).getText().toString());
        // The previous tip dialog raised the same toast text, so resetting makes the next check
        // see only what this dialog shows.
        ShadowToast.reset();
        tap(set.findViewById(R.id.tv_positive));
        assertEquals("请输入小费", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_add_tip, "2");
        tap(set.findViewById(R.id.tv_positive));
        assertEquals(Arrays.asList("新名称", "3", "2"), got);
        assertFalse(set.isShowing());

        // Cancel in both text dialogs closes them after typing and hands nothing on, so the count
        // stays at three.
        for (Dialog d : Arrays.asList(open(new EditDialog(activity)), open(new AddTipDialog(activity)))) {
            type(d, R.id.et_msg, "x");
            tap(d.findViewById(R.id.tv_cancel));
            assertFalse(d.isShowing());
        }
        SetTipDialog cancelled = open(new SetTipDialog(activity));
        cancelled.setPositiveListener((v, msg) -> got.add((String) msg));
        type(cancelled, R.id.et_add_tip, "9");
        tap(cancelled.findViewById(R.id.tv_negative));
        assertFalse(cancelled.isShowing());
        // Still three: the cancelled dialog had a listener and typed text, yet handed nothing on.
        assertEquals(3, got.size());
    }

    @Test
    public void timePickerHandsStartAndEndAndRefusesEndBeforeStart() {
        TimePickerDialog picker = new TimePickerDialog(activity);
        picker.setOnConfirmListener((start, end) -> got.add(start + "-" + end));
        open(picker);
        // The wheels must be laid out with a width before any of them is spun.
        assertTrue(((View) picker.findViewById(R.id.wv_hour1)).getWidth() > 0);
        spin(picker, R.id.wv_hour1, 8);
        spin(picker, R.id.wv_minute1, 30);
        spin(picker, R.id.wv_hour2, 20);
        spin(picker, R.id.wv_minute2, 5);
        tap(picker.findViewById(R.id.tv_confirm));
        // Hours and minutes are handed on as two-digit fields joined by a colon.
        assertEquals(Arrays.asList("08:30-20:05"), got);
        assertFalse(picker.isShowing());

        TimePickerDialog wrong = new TimePickerDialog(activity);
        wrong.setOnConfirmListener((start, end) -> got.add(start + "-" + end));
        open(wrong);
        spin(wrong, R.id.wv_hour1, 20);
        // An end hour of 8 before a start hour of 20 is refused with a toast, and nothing is
        // handed on.
        spin(wrong, R.id.wv_hour2, 8);
        tap(wrong.findViewById(R.id.tv_confirm));
        assertEquals("时间选择有误", ShadowToast.getTextOfLatestToast());
        assertEquals(1, got.size());

        TimePickerDialog cancelled = new TimePickerDialog(activity);
        cancelled.setOnConfirmListener((start, end) -> got.add(start + "-" + end));
        open(cancelled);
        tap(cancelled.findViewById(R.id.tv_cancel));
        assertFalse(cancelled.isShowing());
        assertEquals(1, got.size());
    }

    @Test
    public void unitSelectHandsTheFirstOptionOrTheOneMovedTo() {
        ArrayList<String> units = new ArrayList<>(Arrays.asList("份", "个", "斤"));
        // The first pass confirms without moving and gets the first option; the second pass spins
        // to index 2.
        for (int move = 0; move < 2; move++) {
            UnitSelectDialog<String> dialog = new UnitSelectDialog<>(activity);
            dialog.setTitle("单位");
            dialog.setOptions(units);
            dialog.setOnConfirmListener(item -> got.add((String) item));
            open(dialog);
            assertEquals("单位", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
            if (move == 1) {
                spin(dialog, R.id.wv_option, 2);
            }
            tap(dialog.findViewById(R.id.tv_confirm));
            assertFalse(dialog.isShowing());
        }
        assertEquals(Arrays.asList("份", "斤"), got);

        UnitSelectDialog<String> cancelled = new UnitSelectDialog<>(activity);
        cancelled.setOptions(units);
        cancelled.setOnConfirmListener(item -> got.add((String) item));
        open(cancelled);
        tap(cancelled.findViewById(R.id.tv_cancel));
        assertFalse(cancelled.isShowing());
        assertEquals(2, got.size());
    }

    @Test
    public void callDialogDialsAndHidesTheRiderWithoutAStaffNumber() {
        CallPhoneKefuDialog both = new CallPhoneKefuDialog(activity);
        // The first number is the rider's and the second the customer's; tapping the rider button
        // dials the first.
        both.setPhonenum("13900000001", "13800000002");
        open(both);
        tap(both.findViewById(R.id.bt_rider));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
        assertFalse(both.isShowing());

        CallPhoneKefuDialog customerOnly = new CallPhoneKefuDialog(activity);
        // With no rider number, the rider button is hidden.
        customerOnly.setPhonenum(null, "13800000002");
        open(customerOnly);
        assertEquals(View.GONE, customerOnly.findViewById(R.id.bt_rider).getVisibility());
        tap(customerOnly.findViewById(R.id.bt_call_customer));
        assertEquals("tel:13800000002", shadowOf(activity).getNextStartedActivity().getDataString());

        CallPhoneKefuDialog cancelled = open(new CallPhoneKefuDialog(activity));
        tap(cancelled.findViewById(R.id.bt_cancle));
        assertFalse(cancelled.isShowing());
        // Cancelling starts no dial screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void priceAndLiveTipDialogsShowTheirContentAndClose() {
        Item box = new Item();
        box.intro = "餐盒费";
        box.price = "2";
        Item delivery = new Item();
        delivery.intro = "配送费";
        delivery.price = "5.5";
        PriceDescDialog prices = new PriceDescDialog(activity);
        prices.setItems(Arrays.asList(box, delivery));
        open(prices);
        LinearLayout rows = prices.findViewById(R.id.ll_container_vertical);
        assertEquals(2, rows.getChildCount());
        LinearLayout second = (LinearLayout) rows.getChildAt(1);
        assertEquals("配送费", ((TextView) second.getChildAt(0)).getText().toString());
        CharSequence price = ((TextView) second.getChildAt(1)).getText();
        // The price 5.5 is shown with a currency sign and two decimals.
        assertEquals("¥5.50", price.toString());
        // The first character, the currency sign, carries a span of size 12.
        AbsoluteSizeSpan[] spans = ((Spanned) price).getSpans(0, 1, AbsoluteSizeSpan.class);
        assertEquals(12, spans[0].getSize());
        tap(prices.findViewById(R.id.iv_close));
        assertFalse(prices.isShowing());

        LiveTipDialog tip = new LiveTipDialog(activity);
        tip.setMessage("直播未开始");
        open(tip);
        assertEquals("直播未开始", ((TextView) tip.findViewById(R.id.tip_message)).getText().toString());
        // The positive button closes the notice.
        tap(tip.findViewById(R.id.tip_positive));
        assertFalse(tip.isShowing());
    }
}
