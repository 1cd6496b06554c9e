package com.mirabex.parakod.walletObjects;

/** Turns a digital (HCE) card on or off, on the phone or on the watch. */
public class UpdateHCECardStatuObj extends BaseRequestObj {
    private String cardToken;
    private boolean statu;
    private boolean isWatch;

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
    }

    public void setStatu(boolean statu) {
        this.statu = statu;
    }

    public void setIsWatch(boolean isWatch) {
        this.isWatch = isWatch;
    }
}
