/** Stand-in for the TwinklingRefreshLayout library's LoadingView footer: a spinner and a text shown while more is loading. */
package com.lcodecore.tkrefreshlayout.Footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class LoadingView extends LinearLayout {

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xffffffff);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(0, pad, 0, pad);
        addView(new ProgressBar(context), new LayoutParams(pad * 2, pad * 2));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setPadding(pad / 2, 0, 0, 0);
        addView(text);
    }
}
