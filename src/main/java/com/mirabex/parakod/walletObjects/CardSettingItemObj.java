package com.mirabex.parakod.walletObjects;

/**
 * A request body naming one card by its token.
 */
public class CardSettingItemObj extends BaseRequestObj {
    private String cardToken;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
