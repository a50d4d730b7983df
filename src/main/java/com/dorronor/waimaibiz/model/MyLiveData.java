package com.dorronor.waimaibiz.model;

import java.util.List;

/** The shop's lives from biz/live/index/index; times are seconds since the epoch. */
public class MyLiveData {

    public List<ItemsBean> items;

    public static class ItemsBean {
        public String name;
        public String logo;
        public String status_label;
        public String startTime;
        public String endTime;
        public String dateline;
        public String anchorName;
        public String anchorWechat;
        public String live_link;
        public String qrcode_url;
    }
}
