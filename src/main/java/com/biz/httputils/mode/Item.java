package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * One row of a list answer: a money log entry, an order, or a product spec.
 */
public class Item implements Serializable {
    // money log
    public String log_id;
    public String intro;
    public String money;
    public String dateline;
    // order
    public String order_id;
    public String addr;
    public String amount;
    public String order_status_label;
    public String mobile;
    public String lat;
    public String lng;
    public Staff staff;
    // spec
    public String spec_id;
    public String spec_name;
    public String spec_photo;
    public String sale_type;
    public String sale_sku;
    public String price;
    public String package_price;

    public static class Staff implements Serializable {
        public String mobile;
    }
}
