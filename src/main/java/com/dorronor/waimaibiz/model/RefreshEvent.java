package com.dorronor.waimaibiz.model;

/** An EventBus message naming what should reload. */
public class RefreshEvent {

    private String mMsg;

    public RefreshEvent(String msg) {
        mMsg = msg;
    }

    public String getmMsg() {
        return mMsg;
    }
}
