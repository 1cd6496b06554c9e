package com.mirabex.parakod.instantPassword.main;

import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * The identity number that the instant password flow starts for.
 */
public class InstantPinEntryRequest extends BaseRequestObj {
    public String Tckn;
}
