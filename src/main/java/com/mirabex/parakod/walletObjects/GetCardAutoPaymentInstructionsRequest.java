package com.mirabex.parakod.walletObjects;

/** Asks for a card's automatic payment instructions, one per statement currency. */
public class GetCardAutoPaymentInstructionsRequest extends BaseRequestObj {
    private String cardToken;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
