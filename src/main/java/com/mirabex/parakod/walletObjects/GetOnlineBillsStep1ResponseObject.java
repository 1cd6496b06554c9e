package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The bills found for one subscriber (GetOnlineBillsV3Step1), the payment context they are paid
 * in, and whether the customer has a one-click instruction for them already.
 */
public class GetOnlineBillsStep1ResponseObject extends BaseResponseObj {
    @SerializedName("BillList")
    private ArrayList<BillObject> billList;
    @SerializedName("PaymentContextId")
    private String paymentContextId;
    @SerializedName("OneClickIsExist")
    private boolean oneClickIsExist;

    public ArrayList<BillObject> getBillList() {
        return billList;
    }

    public String getPaymentContextId() {
        return paymentContextId;
    }

    public boolean isOneClickIsExist() {
        return oneClickIsExist;
    }
}
