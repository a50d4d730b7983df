/*
 * Checks that Api.appInfo sets four static page URLs by adding fixed webview paths to the domain
 * it is given. The domain here has no trailing slash.
 */
package com.dorronor.waimaibiz.model;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiTest {

    @Test
    public void appInfoBuildsTheFourPagesFromTheShopsDomain() {
        Api.appInfo("wx1", "http://shop.test", null);
        assertEquals("http://shop.test/webview/index", Api.IDENTIFY);
        assertEquals("http://shop.test/webview/bills/bills", Api.RECONCILIATION);
        assertEquals("http://shop.test/webview/huodong/index", Api.ACTIVITYCENTER);
        assertEquals("http://shop.test/webview/hezuo", Api.DISTRIBUTIONCOOPERATION);
    }
}
