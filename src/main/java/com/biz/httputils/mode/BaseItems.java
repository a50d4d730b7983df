package com.biz.httputils.mode;

import java.util.List;

/**
 * A "data" object holding a list: {"items":[...]}. It is also the whole answer of a list call
 * (error, message, and data holding the items), so Retrofit calls return it directly.
 */
public class BaseItems<T> extends BaseResponse<BaseItems<T>> {
    private List<T> items;

    public List<T> getItems() {
        return items;
    }
}
