/*
 * Checks the live-stream list screen against the rule's server data, signing in before each test.
 * One test waits for the first two rows to bind and reads their name and status. It then checks
 * that tapping a row's QR link starts the QR screen only for the row that has a QR image. The
 * other test empties the server's live list, checks that a single reload row is shown, restores
 * the list and reloads it.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.HttpRequestUtil;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.dorronor.waimaibiz.Taps;
import com.google.gson.JsonArray;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShopLiveActivityTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void signIn() {
        rule.signIn();
    }

    /**
     * Returns the view with the given id inside the bound row at a position. The row must already
     * have a view holder, which is why each test waits before calling this.
     */
    private static View row(RecyclerView list, int position, int id) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void listsTheServersLivesAndOpensTheQrOnlyWhenThereIsOne() {
        ShopLiveActivity activity = Robolectric.buildActivity(ShopLiveActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_live);
        // Waiting for position 1 means both rows are bound, so the row lookups below do not hit a
        // null holder.
        ServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        assertEquals("周末特惠直播", ((TextView) row(list, 0, R.id.tv_liveName)).getText().toString());
        assertEquals("未开始", ((TextView) row(list, 1, R.id.tv_liveStatus)).getText().toString());

        tap(row(list, 0, R.id.tv_seeLiveCode));
        Intent qr = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveQrActivity.class.getName(), qr.getComponent().getClassName());
        // The extra is the server's base address joined with the image path, so the QR screen is
        // handed an absolute address.
        assertEquals(rule.server.baseUrl() + "/images/live1_qr.png", qr.getStringExtra("url"));
        tap(row(list, 1, R.id.tv_seeLiveCode));
        // Row 1 has no QR image in the server data, so tapping it starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withNoLivesTheEmptyRowReloads() {
        // The original array is kept so it can be put back before the reload.
        JsonArray lives = rule.server.data().getAsJsonArray("lives");
        rule.server.data().add("lives", new JsonArray());
        ShopLiveActivity activity = Robolectric.buildActivity(ShopLiveActivity.class).setup().get();
        // Waiting until the HTTP client has no running calls and then idling makes sure the empty
        // answer is applied before the count is read.
        ServerRule.waitFor(() -> HttpRequestUtil.getClient().dispatcher().runningCallsCount() == 0);
        Taps.idle();
        RecyclerView list = activity.findViewById(R.id.rv_live);
        // An empty answer still gives one item: the row that holds the reload button.
        assertEquals(1, list.getAdapter().getItemCount());

        rule.server.data().add("lives", lives);
        tap(row(list, 0, R.id.bt_reload));
        ServerRule.waitFor(() -> list.getAdapter().getItemCount() == 2);
    }
}
