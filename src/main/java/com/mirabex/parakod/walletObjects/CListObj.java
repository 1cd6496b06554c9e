package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * One credit card that an additional card can be requested for: its name, masked number and
 * limit as shown, its token and the branch it belongs to.
 */
public class CListObj implements Serializable {

    private String cardName;
    private String cardNumberMasked;
    private String cardLimit;
    private String cardToken;
    private int branchCode;

    public String getCardName() {
        return cardName;
    }

    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public String getCardLimit() {
        return cardLimit;
    }

    public String getCardToken() {
        return cardToken;
    }

    public int getBranchCode() {
        return branchCode;
    }
}
