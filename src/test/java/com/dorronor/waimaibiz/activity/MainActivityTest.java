/*
 * Exercises MainActivity.upData against the server after signing in. A newer server version opens
 * a dialog whose positive button views the download address. An equal version toasts only when
 * asked, and a token the server rejects clears Api.TOKEN and starts NewLoginActivity as a new
 * task.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.model.Api;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();
    private MainActivity activity;

    @Before
    public void signIn() {
        rule.signIn();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A condition that is already true still runs the main looper once, letting MainActivity's
        // start-up work finish before each test.
        ServerRule.waitFor(() -> true);
    }

    @Test
    public void newerVersionOffersItsDownload() {
        // Clears dialogs left from start-up, so the wait below sees only the one upData opens.
        ShadowDialog.reset();
        activity.upData(false);
        ServerRule.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(((androidx.appcompat.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(rule.server.data().getAsJsonObject("version").get("download").getAsString(), browser.getDataString());
    }

    @Test
    public void sameVersionToastsOnlyWhenAsked() {
        rule.server.data().getAsJsonObject("version").addProperty("version", "6.0");
        ShadowDialog.reset();
        ShadowToast.reset();
        // With equal versions, upData(false) stays silent and upData(true) toasts, so exactly one
        // toast is expected; the second wait lets any late answer arrive before the count is
        // taken.
        activity.upData(false);
        activity.upData(true);
        ServerRule.waitFor(() -> ShadowToast.shownToastCount() > 0);
        ServerRule.waitFor(() -> true);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void signedOutAnswerLeadsBackToSignIn() {
        // The server rejects this token; the test expects the handling that Utils.goLogin
        // performs.
        Api.TOKEN = "stale";
        activity.upData(true);
        Intent[] login = new Intent[1];
        ServerRule.waitFor(() -> (login[0] = findStarted(NewLoginActivity.class)) != null);
        assertEquals("", Api.TOKEN);
        assertTrue((login[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * Drains the application's queue of started activities until an intent names the given class;
     * intents that don't match are dropped, and null means none matched.
     */
    private Intent findStarted(Class<?> screen) {
        Intent intent;
        while ((intent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null) {
            if (screen.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }
}
