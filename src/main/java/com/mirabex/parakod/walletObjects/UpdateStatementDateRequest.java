package com.mirabex.parakod.walletObjects;

/** Changes a card's statement day: the card, the new day and the isApprove flag the screen passes. */
public class UpdateStatementDateRequest extends BaseRequestObj {
    private String cardToken;
    private short isApprove;
    private short newStatementDate;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setIsApprove(short isApprove) {
        this.isApprove = isApprove;
    }

    public void setNewStatementDate(short newStatementDate) {
        this.newStatementDate = newStatementDate;
    }
}
