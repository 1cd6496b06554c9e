package com.mirabex.parakod.instantPassword;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * The answer every step of the instant password ("I have no password") flow starts from: the
 * session cookies that each next request of the flow sends back, and the message naming the phone
 * that the one-time code went to.
 */
public class InstantPasswordBaseResponse extends BaseResponseObj {
    public String CookieOsc;
    public String CookieF5Osc;
    public String PhoneMessage;
}
