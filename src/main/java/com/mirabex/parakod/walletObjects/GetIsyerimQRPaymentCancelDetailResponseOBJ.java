package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A workplace (isyerim) QR payment that a scanned cancel code asks to cancel: the merchant, the
 * amount shown, the card it was paid with, when, and its reference code.
 */
public class GetIsyerimQRPaymentCancelDetailResponseOBJ implements Serializable {
    @SerializedName("MerchantName")
    private String merchantName;
    @SerializedName("AmountStr")
    private String amountStr;
    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("CardImageUrl")
    private String cardImageUrl;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("ReferenceCode")
    private String referenceCode;

    public String getMerchantName() {
        return merchantName;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardImageUrl() {
        return cardImageUrl;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getReferenceCode() {
        return referenceCode;
    }
}
