package com.mirabex.parakod.walletObjects;

/** A new PIN for a card, with the card's token, expiry date (MMYY) and CVV. */
public class SetCCardPinRequestObj extends BaseRequestObj {
    public String cardToken;
    public String expireDate;
    public String cvv;
    public String pin;
}
