package com.mirabex.parakod.walletObjects;

/** The card whose statement deferment is read, with the auth and card levels sent with it. */
public class RetrieveDefermentOfAccountStatementRequestObj extends BaseRequestObj {
    private String cardToken;
    private int authLevel;
    private String cardLevel;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setAuthLevel(int authLevel) {
        this.authLevel = authLevel;
    }

    public void setCardLevel(String cardLevel) {
        this.cardLevel = cardLevel;
    }
}
