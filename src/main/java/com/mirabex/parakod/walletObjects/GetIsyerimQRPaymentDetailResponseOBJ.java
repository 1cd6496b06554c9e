package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A workplace (isyerim) dynamic QR payment as the scanned code describes it: the merchant, its
 * branch, the amount (as a number and as shown) and the installment count.
 */
public class GetIsyerimQRPaymentDetailResponseOBJ implements Serializable {
    @SerializedName("MerchantName")
    private String merchantName;
    @SerializedName("MerchantNo")
    private String merchantNo;
    @SerializedName("BranchNo")
    private int branchNo;
    @SerializedName("Amount")
    private double amount;
    @SerializedName("AmountStr")
    private String amountStr;
    @SerializedName("Installment")
    private int installment;

    public String getMerchantName() {
        return merchantName;
    }

    public String getMerchantNo() {
        return merchantNo;
    }

    public int getBranchNo() {
        return branchNo;
    }

    public double getAmount() {
        return amount;
    }

    public String getAmountStr() {
        return amountStr;
    }

    public int getInstallment() {
        return installment;
    }
}
