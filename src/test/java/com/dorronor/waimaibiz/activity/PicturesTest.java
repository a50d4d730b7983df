/*
 * Signs in, then opens screens whose images come from addresses in the server's data: the avatar
 * on MainActivity's mine tab, the logos of two live rows, the QR code the first row leads to, and
 * both verification photos. Each ImageView is waited on until it holds a BitmapDrawable.
 */
package com.dorronor.waimaibiz.activity;

import static com.dorronor.waimaibiz.Taps.tap;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.biz.httputils.mode.Verify;
import com.dorronor.waimaibiz.R;
import com.dorronor.waimaibiz.ServerRule;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Pictures whose addresses come from the server show once loaded. */
@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Before
    public void signIn() {
        rule.signIn();
    }

    /** Waits until the view shows a loaded picture. */
    private static void assertShowsPicture(ImageView view) {
        // waitFor fails the test after ten seconds if no bitmap arrives.
        ServerRule.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void avatarLiveLogosQrAndVerificationPhotosShow() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        tap(main, R.id.tv_tab_mine);
        assertShowsPicture(main.findViewById(R.id.iv_head));

        ShopLiveActivity lives = Robolectric.setupActivity(ShopLiveActivity.class);
        RecyclerView list = lives.findViewById(R.id.rv_live);
        // Waits for the second row to be laid out, so both rows read in the loop exist.
        ServerRule.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        for (int i = 0; i < 2; i++) {
            assertShowsPicture(list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_shopLogo));
        }
        // The first row's QR link starts LiveQrActivity, which is built from that exact intent.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_seeLiveCode));
        Activity qr = Robolectric.buildActivity(LiveQrActivity.class, shadowOf(lives).getNextStartedActivity()).setup().get();
        assertShowsPicture(qr.findViewById(R.id.iv_qr));

        // The verification screen takes a Verify object in its intent; it is parsed from the
        // shop's "verify" entry in the server data, so the photo addresses are the server's own.
        Verify passed = new Gson().fromJson(rule.server.data().getAsJsonObject("shop").get("verify"), Verify.class);
        Activity verify = Robolectric.buildActivity(IdentityVerifyActivity.class, new Intent().putExtra("verify", passed)).setup().get();
        assertShowsPicture(verify.findViewById(R.id.iv_my_photo));
        assertShowsPicture(verify.findViewById(R.id.iv_shop_photo));
    }
}
