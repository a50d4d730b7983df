package com.biz.httputils.mode;

import java.util.List;

/**
 * The "data" object of an answer; each path fills the fields it has. It is also the whole answer
 * of a Retrofit call whose data is a Data (error, message, data).
 */
public class Data extends BaseResponse<Data> {
    // lists (money log, orders)
    public List<Item> items;
    // sign-in
    public String token;
    public String wx_app_id;
    public String domain;
    public String have_live;
    public String is_tangshi;
    public String yx_order_url;
    public String yx_bills_url;
    public String yx_goods_url;
    // shop info
    public String shop_title;
    public String face;
    public String msg;
    public String yy_status;
    public String info;
    public Verify verify;
    // money (balance; a log entry's amount in biz/shop/money/detail)
    public String money;
    // biz/shop/money/detail
    public String log_id;
    public String intro;
    public String dateline;
    // shop index
    public String amount;
    public String order_count;
    // order counts
    public String wait_jiedan;
    public String wait_pei;
    public String wait_ziti;
    public String cui;
    public String refund;
    public String yuding;
    // version
    public String version;
    public String download;
}
