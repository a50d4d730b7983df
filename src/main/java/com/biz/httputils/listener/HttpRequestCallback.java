package com.biz.httputils.listener;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.utils.Utils;

/**
 * Result of HttpRequestUtil.httpRequest / requestFileData, called on the main thread.
 */
public abstract class HttpRequestCallback {

    public abstract void onSuccess(BizResponse response);

    /** code: the answer's error code, or -1 when the call or its parsing failed. */
    public abstract void onFailure(int code, String message);

    /** The answer carried the signed-out code: the call ends as a failure, then sign-in opens with the token cleared. */
    public void goLogin() {
        onFailure(Integer.parseInt(HttpRequestUtil.LOGIN_OUT_CODE), null);
        Utils.goLogin(null);
    }
}
