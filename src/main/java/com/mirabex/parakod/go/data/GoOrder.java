package com.mirabex.parakod.go.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pushed (Go) order waiting for the customer's answer: the merchant, the amount, when it was
 * made, the card it is to be paid with, and its state.
 */
public class GoOrder implements Serializable {
    @SerializedName("MerchantName")
    private String merchantName;
    @SerializedName("Amount")
    private Amount amount;
    @SerializedName("Date")
    private String date;
    @SerializedName("CardNo")
    private String cardNo;
    @SerializedName("CardLogo")
    private String cardLogo;
    @SerializedName("Status")
    private GoOrderStatus status;

    public String getMerchantName() {
        return merchantName;
    }

    public Amount getAmount() {
        return amount;
    }

    public String getDate() {
        return date;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardLogo() {
        return cardLogo;
    }

    public GoOrderStatus getStatus() {
        return status;
    }
}
