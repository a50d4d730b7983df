/** Stand-in for the TwinklingRefreshLayout library's IHeaderView: the header shown above the content while pulling and refreshing. */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** fraction is the pull distance over the distance that starts a refresh. */
    void onPullingDown(float fraction);

    void startAnim();

    void onFinish();
}
