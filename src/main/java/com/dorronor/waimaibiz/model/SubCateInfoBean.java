package com.dorronor.waimaibiz.model;

/** A sub-category under a CateInfoBean. */
public class SubCateInfoBean {

    public String cate_id;
    public String parent_id;
    public String title;
}
