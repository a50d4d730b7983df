package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * A category as AddOrModifyClassify edits it; show_type "0" all day, "1" custom window (settime),
 * "-1" hidden.
 */
public class ClassifyModel implements Serializable {
    public String cate_id;
    public String title;
    public String orderby;
    public String show_type;
    public SettingTimeModel settime;

    public String getCate_id() {
        return cate_id;
    }

    public String getTitle() {
        return title;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getShow_type() {
        return show_type;
    }

    public SettingTimeModel getSettime() {
        return settime;
    }
}
