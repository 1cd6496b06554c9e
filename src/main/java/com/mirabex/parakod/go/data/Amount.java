package com.mirabex.parakod.go.data;

import java.io.Serializable;

/**
 * An amount as the bank's backend sends it: the plain value, the same value formatted for display
 * with its currency, the ISO number of that currency (949 lira, 840 dollar, 978 euro) and the
 * amount as a number.
 */
public class Amount implements Serializable {
    private String Value;
    private String FormattedAmount;
    private int CurrencyNumber;
    private double Amount;

    public String getValue() {
        return Value;
    }

    public String getFormattedAmount() {
        return FormattedAmount;
    }

    public int getCurrencyNumber() {
        return CurrencyNumber;
    }

    public double getAmount() {
        return Amount;
    }
}
