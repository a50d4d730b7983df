package com.biz.httputils.listener;

import com.biz.httputils.mode.BizResponse;

/**
 * Result of HttpRequestUtil.httpRequest / requestFileData, called on the main thread.
 */
public abstract class HttpRequestCallback {

    public abstract void onSuccess(BizResponse response);

    /** code: the answer's error code, or -1 when the call or its parsing failed. */
    public abstract void onFailure(int code, String message);

    /** The answer carried the signed-out code; nothing happens unless overridden. */
    public void goLogin() {
    }
}
