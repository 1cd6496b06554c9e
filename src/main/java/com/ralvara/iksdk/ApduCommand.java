package com.ralvara.iksdk;

/**
 * One APDU of a server-scripted card exchange and the card's answer. {@link #decode} is one of the
 * library's hidden string sources: the literals in this tree are blanked and this copy decodes
 * nothing.
 */
public class ApduCommand {
    private String apdu;
    private String value;
    private String response;
    private boolean success;

    /** Decodes nothing: returns an empty string. */
    public static String decode(String encoded) {
        return "";
    }

    public String getApdu() {
        return apdu;
    }

    public void setApdu(String apdu) {
        this.apdu = apdu;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
