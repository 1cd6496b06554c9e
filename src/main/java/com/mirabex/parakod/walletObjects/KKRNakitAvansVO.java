package com.mirabex.parakod.walletObjects;

import android.content.Context;

import com.mirabex.parakod.utils.Utility;

import java.io.Serializable;

/**
 * A credit card the cash advance can be drawn from, as the cash advance card list sends it. The
 * list row text (masked number and the card's cash advance limit) is built by {@link #initialize}.
 */
public class KKRNakitAvansVO implements Serializable {

    private String kkNoField;
    private double limitField;
    private String cardToken;
    private boolean displayYBandEk2;

    private String maskedKkNoFieldWithLimit;

    /** Builds the row text, e.g. "1234 **** **** 3456 / ₺1.500,00". */
    public void initialize(Context context) {
        maskedKkNoFieldWithLimit = Utility.maskCardNumber(kkNoField) + " / " + Utility.formatLiraWithSymbol(context, limitField);
    }

    /**
     * Whether this is the card the screen was opened for: the masked forms of both numbers are
     * compared, so a full and a masked number of the same card match. The list carries its own
     * limit, so the caller's limit does not take part.
     */
    public boolean isCardMatched(String cardNo, double cardLimit) {
        if (cardNo == null || kkNoField == null) return false;
        return Utility.maskCardNumber(cardNo).equals(Utility.maskCardNumber(kkNoField));
    }

    public String getKkNoField() {
        return kkNoField;
    }

    public double getLimitField() {
        return limitField;
    }

    public String getCardToken() {
        return cardToken;
    }

    public boolean isDisplayYBandEk2() {
        return displayYBandEk2;
    }

    public void setDisplayYBandEk2(boolean displayYBandEk2) {
        this.displayYBandEk2 = displayYBandEk2;
    }

    public String getMaskedKkNoFieldWithLimit() {
        return maskedKkNoFieldWithLimit;
    }
}
