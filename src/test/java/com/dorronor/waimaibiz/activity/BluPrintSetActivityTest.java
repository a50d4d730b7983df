/*
 * Checks the print-copies counter: it starts at 1, refuses with a toast to go below 1 or above 99,
 * and writes each accepted change to Hawk under "print_num" at once.
 */
package com.dorronor.waimaibiz.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.dorronor.waimaibiz.R;
import com.orhanobut.hawk.Hawk;

import static com.dorronor.waimaibiz.Taps.tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BluPrintSetActivityTest {

    @Test
    public void copiesStayWithinOneToNinetyNineAndAreStoredAtOnce() {
        BluPrintSetActivity activity = Robolectric.setupActivity(BluPrintSetActivity.class);
        TextView num = activity.findViewById(R.id.printer_num);
        assertEquals("1", num.getText().toString());
        tap(activity, R.id.printer_sub);
        // A refused step shows a toast and leaves the shown count unchanged.
        assertEquals("不能再减啦", ShadowToast.getTextOfLatestToast());
        assertEquals("1", num.getText().toString());

        tap(activity, R.id.printer_add);
        assertEquals("2", num.getText().toString());
        assertEquals(2, (int) Hawk.get("print_num", 0));

        // Seeding Hawk with 99 before building a fresh activity shows that the screen reads the
        // stored count on start, and tests the upper bound without 98 taps.
        Hawk.put("print_num", 99);
        BluPrintSetActivity again = Robolectric.setupActivity(BluPrintSetActivity.class);
        tap(again, R.id.printer_add);
        assertEquals("不能再加啦", ShadowToast.getTextOfLatestToast());
        assertEquals("99", ((TextView) again.findViewById(R.id.printer_num)).getText().toString());
    }
}
