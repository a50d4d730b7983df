/*
 * Checks DatabindingAdapter.setPrice. Given "12.5" and size 20, the text must read ¥12.50, the
 * amount shown with two decimals. The first AbsoluteSizeSpan found must cover only the sign, from
 * 0 to 1, at size 20; any further spans go unchecked.
 */
package com.dorronor.waimaibiz.utils;

import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabindingAdapterTest {

    @Test
    public void setPriceSizesOnlyTheCurrencySign() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        DatabindingAdapter.setPrice(view, "12.5", 20);
        Spanned text = (Spanned) view.getText();
        assertEquals("¥12.50", text.toString());
        AbsoluteSizeSpan[] spans = text.getSpans(0, text.length(), AbsoluteSizeSpan.class);
        assertEquals(0, text.getSpanStart(spans[0]));
        assertEquals(1, text.getSpanEnd(spans[0]));
        assertEquals(20, spans[0].getSize());
    }
}
