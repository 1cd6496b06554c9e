package com.mirabex.parakod.walletObjects;

/** Asks what paying a card's fee with points would take. */
public class RetrieveCampaignCardFeePaymentPointRequest extends BaseRequestObj {
    private String cardToken;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }
}
