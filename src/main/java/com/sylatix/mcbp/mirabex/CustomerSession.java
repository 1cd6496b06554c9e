package com.sylatix.mcbp.mirabex;

/**
 * The signed-in customer's session values that every request to the bank's and the card
 * management backends carries (user, device, session, tokens and cookies).
 */
public final class CustomerSession {

    public static String userID;
    public static String deviceID;
    public static String ownerId;
    public static String sessionId;
    public static String randNo;
    public static String accessToken;
    public static String refreshToken;
    public static String cookie;
    public static String flowId;
    public static String mAId;
    public static String fingerPrint;
    public static String isSealActive;
    /** The PIN last accepted by the PIN change screen. */
    public static String pin;

    private CustomerSession() {
    }
}
