package com.mirabex.parakod.instantPassword.birth;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * The identity proof of the instant password flow, sent with the flow's session cookies: either
 * two digits of the chosen card's PIN (card index and the two digits), or the birth date.
 */
public class InstantPinValidateSecurityInfoRequest extends BaseRequestObj {
    public String CookieOsc;
    public String CookieF5Osc;
    public int CardIndex;
    public int Pin1;
    public int Pin2;
    public String BirthDate;
}
