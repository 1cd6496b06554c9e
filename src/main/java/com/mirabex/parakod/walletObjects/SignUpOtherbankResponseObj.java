package com.mirabex.parakod.walletObjects;

/**
 * Answer of signing a customer of another bank up: the new user's and device's ids, the id that
 * the one-time password check sends back (MAID) and the masked phone number the password went to.
 * Passed to the password screen as a Serializable extra.
 */
public class SignUpOtherbankResponseObj extends BaseResponseObj {

    private String userId;
    private String deviceId;
    private String MAID;
    private String mobilePhoneString;

    public String getUserId() {
        return userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getMAID() {
        return MAID;
    }

    public String getMobilePhoneString() {
        return mobilePhoneString;
    }
}
