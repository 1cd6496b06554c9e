package com.mirabex.parakod.walletObjects;

/** A row of a card choice list: the card number shown, its token and whether it is ticked. */
public class KartInternetIzniObject {
    private final String cardNo;
    private final String cardToken;
    private boolean selected;

    public KartInternetIzniObject(String cardNo, String cardToken, boolean selected) {
        this.cardNo = cardNo;
        this.cardToken = cardToken;
        this.selected = selected;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardToken() {
        return cardToken;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
