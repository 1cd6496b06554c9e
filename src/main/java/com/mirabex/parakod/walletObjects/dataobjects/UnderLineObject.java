package com.mirabex.parakod.walletObjects.dataobjects;

/** Whether a bar of the transaction detail's month chart is underlined (the chosen month). */
public class UnderLineObject {
    public boolean underLine;

    public UnderLineObject(boolean underLine) {
        this.underLine = underLine;
    }
}
