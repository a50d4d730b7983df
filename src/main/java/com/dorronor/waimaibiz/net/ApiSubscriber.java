package com.dorronor.waimaibiz.net;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.net.ApiException;
import com.dorronor.waimaibiz.MyApplication;
import com.dorronor.waimaibiz.utils.ToastUtil;
import com.dorronor.waimaibiz.utils.Utils;

import io.reactivex.observers.DisposableObserver;

/**
 * Ends a Retrofit call: onSuccess with the value, or onFailure after the error was handled
 * (signed-out code: back to sign-in; else its message shown when showError is true).
 */
public abstract class ApiSubscriber<T> extends DisposableObserver<T> {
    private final boolean showError;

    public ApiSubscriber(boolean showError) {
        this.showError = showError;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable t);

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof ApiException && HttpRequestUtil.LOGIN_OUT_CODE.equals(((ApiException) e).getCode())) {
            Utils.goLogin(MyApplication.getInstance());
        } else if (showError) {
            String message = e instanceof ApiException ? e.getMessage() : "网络错误，请稍后重试";
            ToastUtil.show(MyApplication.getInstance(), message);
        }
        onFailure(e);
    }

    @Override
    public void onComplete() {
    }
}
