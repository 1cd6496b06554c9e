package com.mirabex.parakod.walletObjects;

/** Request of the additional-card application's second step: the token of the chosen main card. */
public class CreditCardApplicationStep2ChannelForAddedCardReq extends BaseRequestObj {

    private String cardToken;

    public String getCardToken() {
        return cardToken;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
