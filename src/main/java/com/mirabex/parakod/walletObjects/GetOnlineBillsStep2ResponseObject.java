package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * A bill's amounts reckoned for the payment card picked (GetOnlineBillsV4Step2): the bill amount,
 * the fee and the total.
 */
public class GetOnlineBillsStep2ResponseObject extends BaseResponseObj {
    @SerializedName("BillAmount")
    private AmountObj billAmount;
    @SerializedName("FeeAmount")
    private AmountObj feeAmount;
    @SerializedName("TotalAmount")
    private AmountObj totalAmount;

    public AmountObj getBillAmount() {
        return billAmount;
    }

    public AmountObj getFeeAmount() {
        return feeAmount;
    }

    public AmountObj getTotalAmount() {
        return totalAmount;
    }
}
