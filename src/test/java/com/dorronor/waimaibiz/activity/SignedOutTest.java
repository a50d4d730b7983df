/*
 * Checks that a request answered as signed-out, caused here by setting the token to "stale", sends
 * the app back to the sign-in screen. A shared check waits for the application's next started
 * screen to be the sign-in screen. It then requires the token to be cleared and no dialog to be
 * left showing. The money screen is covered both when refreshed and when opened. The identity form
 * is covered through its request method, and the live list and category form when opened or saved.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.drag;
import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.biz.httputils.mode.Verify;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.model.Api;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A signed-out answer (a stale token) on screens that leave it to the library: back to sign-in, nothing left loading. */
@RunWith(RobolectricTestRunner.class)
public class SignedOutTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Reads the application's started screens, so the check does not depend on which screen
     * started the sign-in screen.
     */
    private static void assertBackAtSignIn() {
        ServerRule.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && NewLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("", Api.TOKEN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(dialog != null && dialog.isShowing());
    }

    @Test
    public void moneyScreenPulledOrOpenedAndVerificationEndOnSignIn() {
        // Only this test signs in first, so the money list loads before the token is spoiled.
        rule.signIn();
        MoneyManagerActivity money = Robolectric.setupActivity(MoneyManagerActivity.class);
        ListView list = money.findViewById(R.id.lv_message);
        ServerRule.waitFor(() -> list.getCount() == 10);
        Api.TOKEN = "stale";
        // A pull-down refresh sends a request with the stale token.
        drag(money.findViewById(R.id.refresh_layout), 20, 500);
        assertBackAtSignIn();

        Api.TOKEN = "stale";
        MoneyManagerActivity opened = Robolectric.setupActivity(MoneyManagerActivity.class);
        assertBackAtSignIn();
        // The screen opened with the stale token is left with its retry button visible.
        assertEquals(View.VISIBLE, opened.findViewById(R.id.button).getVisibility());

        Api.TOKEN = "stale";
        Verify pending = new Verify();
        pending.verify = "0";
        IdentityVerifyActivity verify = Robolectric.buildActivity(IdentityVerifyActivity.class,
                new Intent().putExtra("verify", pending)).setup().get();
        // The request is called directly with a path, name and ID number instead of through the
        // form's button.
        verify.request("bizshop/info/dianzhu", "张三", "110101199001011234");
        assertBackAtSignIn();
    }

    @Test
    public void liveListAndCategoryFormEndOnSignIn() {
        Api.TOKEN = "stale";
        Robolectric.setupActivity(ShopLiveActivity.class);
        assertBackAtSignIn();

        Api.TOKEN = "stale";
        AddOrModifyClassify form = Robolectric.buildActivity(AddOrModifyClassify.class,
                AddOrModifyClassify.getAddNewIntent(RuntimeEnvironment.getApplication())).setup().get();
        ((EditText) form.findViewById(R.id.et_classfy_name)).setText("夜宵");
        ((EditText) form.findViewById(R.id.et_sort_num)).setText("4");
        tap(form, R.id.tv_all_display);
        tap(form, R.id.bt_save);
        assertBackAtSignIn();
        // The form stays open; the only change is that the sign-in screen is started.
        assertFalse(form.isFinishing());
    }
}
