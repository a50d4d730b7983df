/**
 * Stand-in for the TwinklingRefreshLayout library's layout: wraps one content view (its first
 * child). Pulling down while the content is at its top shows the header, and releasing past the
 * header's height starts onRefresh until finishRefreshing(). With auto load-more on, a user scroll
 * that reaches the content's end shows the bottom view and starts onLoadMore until finishLoadmore().
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int defaultRefreshHeight;
    private View child;
    private IHeaderView headerView;
    private View bottomView;
    private RefreshListenerAdapter refreshListener;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;
    // Set by an upward drag, so that only the user's scrolling (not a relayout) starts a load-more.
    private boolean userScrolled;
    private float downY;
    private float pullDistance;

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultRefreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            child = getChildAt(0);
            child.setOnScrollChangeListener((v, x, y, oldX, oldY) -> checkLoadMore());
        }
    }

    public void setHeaderView(IHeaderView headerView) {
        this.headerView = headerView;
        View view = headerView.getView();
        view.setVisibility(INVISIBLE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void setBottomView(View bottomView) {
        this.bottomView = bottomView;
        bottomView.setVisibility(GONE);
        addView(bottomView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /**
     * The content and header snap straight back here, with no animation; the library animates them
     * closed.
     */
    public void finishRefreshing() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        setPull(0);
        if (headerView != null) {
            headerView.onFinish();
        }
    }

    /**
     * The bottom view is hidden at once here; the library animates the footer away.
     */
    public void finishLoadmore() {
        loadingMore = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    private int refreshHeight() {
        int height = headerView == null ? 0 : headerView.getView().getHeight();
        return height > 0 ? height : defaultRefreshHeight;
    }

    private void setPull(float distance) {
        pullDistance = distance;
        child.setTranslationY(distance);
        if (headerView != null) {
            View view = headerView.getView();
            view.setVisibility(distance > 0 ? VISIBLE : INVISIBLE);
            view.setTranslationY(distance - view.getHeight());
            headerView.onPullingDown(distance / refreshHeight());
        }
    }

    private void checkLoadMore() {
        if (autoLoadMore && userScrolled && !loadingMore && !refreshing
                && !child.canScrollVertically(1) && child.canScrollVertically(-1)) {
            userScrolled = false;
            loadingMore = true;
            if (bottomView != null) {
                bottomView.setVisibility(VISIBLE);
            }
            refreshListener.onLoadMore(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy < -touchSlop) {
                    userScrolled = true;
                }
                // A downward drag that the content can no longer follow becomes a pull.
                if (dy > touchSlop && !refreshing && child != null && !child.canScrollVertically(-1)) {
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (child == null || refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Here the pull is half the finger's travel and has no upper limit; the library
                // stops the header at its maximum head height.
                setPull(Math.max(0, (ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pullDistance >= refreshHeight()) {
                    refreshing = true;
                    userScrolled = false;
                    setPull(refreshHeight());
                    if (headerView != null) {
                        headerView.startAnim();
                    }
                    refreshListener.onRefresh(this);
                } else {
                    setPull(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
