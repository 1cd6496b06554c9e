package com.ralvara.iksdk;

/** Whether the tapped card could be opened over IsoDep, and why not. */
public class CardConnectResult {
    private boolean connected;
    private String status;
    private String message;

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
