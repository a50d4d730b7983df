/**
 * Stand-in for the MultiStateView library's MultiStateView: a frame whose own children are the
 * content (state 10001); any other state hides them and shows that state's view, made on first
 * use by createStateView and then reported to the OnInflateListener.
 */
package me.xdj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class MultiStateView extends FrameLayout {
    public static final int STATE_CONTENT = 10001;
    public static final int STATE_LOADING = 10002;
    public static final int STATE_FAIL = 10004;

    private final SparseArray<View> stateViews = new SparseArray<>();
    private OnInflateListener onInflateListener;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnInflateListener(OnInflateListener onInflateListener) {
        this.onInflateListener = onInflateListener;
    }

    public void setViewState(int state) {
        View stateView = null;
        if (state != STATE_CONTENT) {
            stateView = stateViews.get(state);
            if (stateView == null) {
                stateView = createStateView(state);
                if (stateView != null) {
                    stateViews.put(state, stateView);
                    addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    if (onInflateListener != null) {
                        onInflateListener.onInflate(state, stateView);
                    }
                }
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean shown = stateViews.indexOfValue(child) >= 0 ? child == stateView : state == STATE_CONTENT;
            child.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    /** The view for a state other than content; none here. */
    protected View createStateView(int state) {
        return null;
    }

    public interface OnInflateListener {
        void onInflate(int viewState, View view);
    }
}
