package com.dorronor.waimaibiz;

import static org.junit.Assert.assertTrue;

import com.biz.httputils.HttpRequestUtil;
import com.biz.httputils.listener.HttpRequestCallback;
import com.biz.httputils.mode.BizResponse;
import com.dorronor.waimaibiz.model.Api;
import com.dorronor.waimaibiz.server.FakeShopServer;
import com.dorronor.waimaibiz.utils.ProgressDialogUtil;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/** Starts the server stand-in for a test and points the app at it; signIn() gets a token as the app does. */
public class ServerRule extends ExternalResource {

    public final FakeShopServer server = new FakeShopServer();

    @Override
    protected void before() throws Throwable {
        server.start();
        server.pointApiAt();
        Api.TOKEN = "";
    }

    /** The progress dialog is static: one left showing would be dismissed in the next test's looper. */
    @Override
    protected void after() {
        ProgressDialogUtil.dismiss();
        server.stop();
    }

    public void signIn() {
        final String[] token = new String[1];
        HttpRequestUtil.httpRequest("biz/account/login", "{\"mobile\":\"13800138000\",\"passwd\":\"123456\"}",
                new HttpRequestCallback() {
                    @Override
                    public void onSuccess(BizResponse response) {
                        token[0] = response.data.token;
                    }

                    @Override
                    public void onFailure(int code, String message) {
                    }
                });
        waitFor(() -> token[0] != null);
        Api.TOKEN = token[0];
    }

    /** Lets the network threads answer and the main looper run until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Taps.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
