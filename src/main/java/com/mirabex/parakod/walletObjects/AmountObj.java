package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An amount as the bill and point services send it: the number and the text to show for it.
 */
public class AmountObj implements Serializable {
    @SerializedName("Value")
    private double value;
    @SerializedName("StringValue")
    private String stringValue;

    public AmountObj() {
    }

    public AmountObj(double value, String stringValue) {
        this.value = value;
        this.stringValue = stringValue;
    }

    public double getValue() {
        return value;
    }

    public String getStringValue() {
        return stringValue;
    }
}
