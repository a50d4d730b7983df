package com.dorronor.waimaibiz.model;

import com.biz.httputils.mode.SettingTimeModel;

import java.util.List;

/** A product category of the shop (waimai or dine-in) with its sub-categories. */
public class CateInfoBean {

    public String cate_id;
    public String title;
    public String orderby;
    public String show_type;
    public SettingTimeModel settime;
    public List<SubCateInfoBean> children;
}
