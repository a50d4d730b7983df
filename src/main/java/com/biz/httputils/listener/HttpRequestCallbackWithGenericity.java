package com.biz.httputils.listener;

/**
 * Result of HttpRequestUtil.httpRequestWithGenericity: the whole answer parsed into T (the type
 * argument of the subclass), called on the main thread whatever its error code but the signed-out
 * one, which ends the call as a failure and opens sign-in with the token cleared.
 */
public abstract class HttpRequestCallbackWithGenericity<T> {

    public abstract void onSuccess(T response);

    /** code -1: the call or its parsing failed. */
    public abstract void onFailure(int code, String message);
}
