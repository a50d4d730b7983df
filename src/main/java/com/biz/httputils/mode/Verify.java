package com.biz.httputils.mode;

import java.io.Serializable;

/**
 * The shop owner's verification; verify "1" means passed.
 */
public class Verify implements Serializable {
    public String verify;
    public String id_name;
    public String id_number;
    public String id_photo;
    public String shop_photo;
}
