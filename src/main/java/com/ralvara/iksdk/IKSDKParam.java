package com.ralvara.iksdk;

/**
 * The caller's settings for one card transaction. {@link #decode} is one of the library's hidden
 * string sources: the literals in this tree are blanked and this copy decodes nothing.
 */
public class IKSDKParam {
    private String clientKey;
    private String clientPass;
    private String url;
    private int timeout;
    private String orderId;
    private boolean runLogger;

    /** Decodes nothing: returns an empty string. */
    public static String decode(String encoded) {
        return "";
    }

    public String getClientKey() {
        return clientKey;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public String getClientPass() {
        return clientPass;
    }

    public void setClientPass(String clientPass) {
        this.clientPass = clientPass;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public boolean isRunLogger() {
        return runLogger;
    }

    public void setRunLogger(boolean runLogger) {
        this.runLogger = runLogger;
    }
}
