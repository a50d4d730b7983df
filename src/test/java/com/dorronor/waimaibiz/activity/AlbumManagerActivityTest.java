package com.dorronor.waimaibiz.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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
        tap(activity, R.id.ll_product_album);
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));

        tap(activity, R.id.title_back);
        assertTrue(activity.isFinishing());
    }
}
