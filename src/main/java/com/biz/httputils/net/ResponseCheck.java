package com.biz.httputils.net;

import com.biz.httputils.mode.BaseResponse;

import io.reactivex.functions.Function;

/**
 * Unwraps an answer: error "0" gives its data, any other code throws ApiException. With
 * needData true an answer without data fails too (RxJava can't emit null).
 */
public class ResponseCheck<T> implements Function<BaseResponse<T>, T> {
    private final boolean needData;

    public ResponseCheck(boolean needData) {
        this.needData = needData;
    }

    @Override
    public T apply(BaseResponse<T> response) {
        if (!"0".equals(response.getError())) {
            throw new ApiException(response.getError(), response.getMessage());
        }
        if (needData && response.getData() == null) {
            throw new ApiException(response.getError(), "没有数据");
        }
        return response.getData();
    }
}
