package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * A category's display window, "HH:mm" to "HH:mm".
 */
public class SettingTimeModel implements Serializable {
    public String stime;
    public String ltime;

    public String getStime() {
        return stime;
    }

    public String getLtime() {
        return ltime;
    }
}
