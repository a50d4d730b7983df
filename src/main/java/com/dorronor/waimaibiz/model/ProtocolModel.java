/*
 * Read-only holder for the magic/privacy answer. error carries the status string, which
 * MyProtocolViewModel compares with "0", and data carries the three page addresses. There are no
 * setters or constructor, so the values come only from the parsed answer.
 */
package com.dorronor.waimaibiz.model;

/** The answer of magic/privacy: the addresses of the protocol and privacy pages. */
public class ProtocolModel {

    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String privacy_protocol;
        private String privacy_policy;
        private String protocol;

        public String getPrivacy_protocol() {
            return privacy_protocol;
        }

        public String getPrivacy_policy() {
            return privacy_policy;
        }

        public String getProtocol() {
            return protocol;
        }
    }
}
