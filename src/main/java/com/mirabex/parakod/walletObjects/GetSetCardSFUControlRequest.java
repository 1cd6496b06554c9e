package com.mirabex.parakod.walletObjects;

/** The card whose SFU (young card information) step is marked as seen: its token and currency. */
public class GetSetCardSFUControlRequest extends BaseRequestObj {
    public String cardToken;
    public String currencyCode;
}
