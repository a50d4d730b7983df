/**
 * Stand-in for the MultiStateView library's SimpleMultiStateView: its loading view (10002) is a
 * spinner, its error view (10004) a message and a retry button carrying the app's id "button".
 */
package me.xdj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SimpleMultiStateView extends MultiStateView {

    public SimpleMultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View createStateView(int state) {
        Context context = getContext();
        LinearLayout view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        if (state == STATE_LOADING) {
            view.addView(new ProgressBar(context));
        } else if (state == STATE_FAIL) {
            TextView message = new TextView(context);
            message.setText("加载失败");
            view.addView(message);
            Button button = new Button(context);
            button.setText("重试");
            button.setId(getResources().getIdentifier("button", "id", context.getPackageName()));
            view.addView(button);
        } else {
            return null;
        }
        return view;
    }
}
