/** Stand-in for the SmartRefreshLayout library's RefreshLayout: what a refresh listener may call back. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();
}
