package com.mirabex.parakod.walletObjects;

/** A card to add as a digital (HCE) card: its limit fields, and whether it goes to the watch. */
public class AddHCECardRequestObj extends UpdateHCECardRequestObj {
    private boolean isWatch;

    public void setIsWatch(boolean isWatch) {
        this.isWatch = isWatch;
    }
}
