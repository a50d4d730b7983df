package com.biz.httputils.mode;

/**
 * One answer of the shop API: {"error":"0","message":"...","data":{...}}.
 */
public class BizResponse {
    public String error;
    public String message;
    public Data data;
}
