package com.mirabex.parakod.walletObjects;

/** A card's statement delivery choices ("Y"/"N" each) and whether they apply to all cards ("1") or this one ("0"). */
public class DeliveryOptions extends BaseRequestObj {
    private String cardToken;
    private String productName;
    private String addressOption;
    private String emailOption;
    private String smsOption;
    private String isApplyAllCards;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setAddressOption(String addressOption) {
        this.addressOption = addressOption;
    }

    public void setEmailOption(String emailOption) {
        this.emailOption = emailOption;
    }

    public void setSmsOption(String smsOption) {
        this.smsOption = smsOption;
    }

    public void setIsApplyAllCards(String isApplyAllCards) {
        this.isApplyAllCards = isApplyAllCards;
    }
}
