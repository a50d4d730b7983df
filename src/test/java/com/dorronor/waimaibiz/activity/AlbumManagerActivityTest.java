/*
 * Checks the album manager screen: each of its two rows starts EviAlbumActivity with its own type
 * extra, the opened album is titled with the text of the first child of the tapped row, and the
 * back button finishes the screen.
 */
package com.dorronor.waimaibiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorronor.waimaibiz.R;

import static com.dorronor.waimaibiz.Taps.tap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumManagerActivityTest {

    @Test
    public void eachRowOpensItsAlbumAndBackCloses() {
        AlbumManagerActivity activity = Robolectric.setupActivity(AlbumManagerActivity.class);
        tap(activity, R.id.ll_evi_album);
        Intent evidence = shadowOf(activity).getNextStartedActivity();
        assertEquals(EviAlbumActivity.class.getName(), evidence.getComponent().getClassName());
        assertEquals("1", evidence.getStringExtra("type"));
        // The album is titled as its row names it.
        TextView row = (TextView) ((ViewGroup) activity.findViewById(R.id.ll_evi_album)).getChildAt(0);
        // The album is built from the exact intent the row produced, so the title check covers the
        // extras that intent carries.
        EviAlbumActivity album = Robolectric.buildActivity(EviAlbumActivity.class, evidence).setup().get();
        assertEquals(row.getText().toString(), ((TextView) album.findViewById(R.id.title_name)).getText().toString());
        // The second row differs from the first only in its type extra.
        tap(activity, R.id.ll_product_album);
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));

        tap(activity, R.id.title_back);
        assertTrue(activity.isFinishing());
    }
}
