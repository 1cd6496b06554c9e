package com.mirabex.parakod.instantPassword.main;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * The one-time code of the instant password flow, sent with the flow's session cookies.
 */
public class InstantPinCheckIGARequest extends BaseRequestObj {
    public String OtpValue;
    public String CookieOsc;
    public String CookieF5Osc;
}
