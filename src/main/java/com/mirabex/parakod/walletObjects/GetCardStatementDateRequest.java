package com.mirabex.parakod.walletObjects;

/** Asks for a card's statement date and posting model choices. */
public class GetCardStatementDateRequest extends BaseRequestObj {
    private String cardToken;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
