/*
 * Checks the sign-in screen against the rule's server data, without signing in first. A helper
 * opens the screen, types a phone number and password, and taps the button. A good password must
 * start the main screen and fill the token and the bills address from the login answer. A wrong
 * password must leave the token empty and start nothing, and an empty field must be refused before
 * any request.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.model.Api;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Rule
    public ServerRule rule = new ServerRule();

    /**
     * Returns right after the tap, so the request may still be running.
     */
    private NewLoginActivity typeIn(String mobile, String passwd) {
        NewLoginActivity activity = Robolectric.setupActivity(NewLoginActivity.class);
        ((EditText) activity.findViewById(R.id.cet_phone)).setText(mobile);
        ((EditText) activity.findViewById(R.id.cet_passwd)).setText(passwd);
        tap(activity, R.id.btn_login);
        return activity;
    }

    @Test
    public void goodPasswordOpensMainWithTheShopsSettings() {
        NewLoginActivity activity = typeIn("13800138000", "123456");
        ServerRule.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The bills address is built from the domain in the server's login answer plus a fixed
        // path.
        assertEquals(rule.server.data().getAsJsonObject("login").get("domain").getAsString() + "/webview/bills/bills",
                Api.RECONCILIATION);
        assertEquals(false, Api.TOKEN.isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        NewLoginActivity activity = typeIn("13800138000", "bad");
        // The server's message arrives as a toast, so waiting for it means the answer has been
        // handled.
        ServerRule.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", Api.TOKEN);
    }

    @Test
    public void emptyFieldIsRefusedBeforeAnyRequest() {
        NewLoginActivity activity = typeIn("", "123456");
        // This toast is read without waiting, because the check runs before any request is sent.
        assertEquals("请将信息补充完整", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
