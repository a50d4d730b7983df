/*
 * Checks that a name typed into the create dialog is appended after the names passed in the
 * "attrs" extra. It also checks that the right-hand title text finishes the screen with RESULT_OK
 * and returns the full list in the same extra.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageAttributeActivityTest {

    @Test
    public void createdNameIsAddedAndReturned() {
        Intent intent = new Intent().putStringArrayListExtra("attrs", new ArrayList<>(Arrays.asList("辣度")));
        ManageAttributeActivity activity = Robolectric.buildActivity(ManageAttributeActivity.class, intent).setup().get();
        tap(activity, R.id.btn_create);
        // Taps.tap has already run the looper, so the dialog opened by the create button is the
        // latest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_msg)).setText("甜度");
        tap(dialog.findViewById(R.id.tv_confirm));
        LinearLayout rows = activity.findViewById(R.id.ll_container);
        // Child 0 holds the passed-in name, so the new name lands at index 1.
        assertEquals("甜度", ((TextView) rows.getChildAt(1)).getText().toString());

        tap(activity, R.id.tv_right_text);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Order is kept: names from the intent come first, then the created ones.
        assertEquals(Arrays.asList("辣度", "甜度"), shadowOf(activity).getResultIntent().getStringArrayListExtra("attrs"));
    }
}
