/**
 * Stand-in for the SmartRefreshLayout library's layout: wraps one content view (its first child).
 * Pulling down while the content is at its top shows a text header, and releasing past the
 * header's height calls the OnRefreshListener and holds the header until finishRefresh().
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private final int refreshHeight;
    private final TextView header;
    private View content;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;
    private float pullDistance;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(INVISIBLE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, refreshHeight, Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    /**
     * The header and content jump straight back to rest here; the library closes the header with
     * an animation.
     */
    @Override
    public void finishRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        setPull(0);
    }

    private void setPull(float distance) {
        pullDistance = distance;
        content.setTranslationY(distance);
        header.setVisibility(distance > 0 ? VISIBLE : INVISIBLE);
        header.setTranslationY(distance - refreshHeight);
        header.setText(refreshing ? "正在刷新..." : distance >= refreshHeight ? "释放立即刷新" : "下拉刷新");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A downward drag that the content can no longer follow becomes a pull.
                if (ev.getY() - downY > touchSlop && !refreshing && !content.canScrollVertically(-1)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setPull(Math.max(0, (ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullDistance >= refreshHeight) {
                    refreshing = true;
                    setPull(refreshHeight);
                    onRefreshListener.onRefresh(this);
                } else {
                    setPull(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
