package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * A query for a subscriber's open bills (GetOnlineBillsV3Step1): the subscriber number typed or
 * scanned, the name of the bill type's query parameter, the bill type's code and its ATM id, and
 * a second parameter the form screen leaves empty.
 */
public class GetOnlineBillsStep1RequestObject extends BaseRequestObj {
    @SerializedName("CustomerNo")
    private String customerNo;
    @SerializedName("ParameterName")
    private String parameterName;
    @SerializedName("SecondParameterValue")
    private String secondParameterValue;
    @SerializedName("BillTypeCode")
    private String billTypeCode;
    @SerializedName("BillTypeIdForAtm")
    private String billTypeIdForAtm;
    @SerializedName("SecondParameterName")
    private String secondParameterName;

    public GetOnlineBillsStep1RequestObject(String customerNo, String parameterName, String secondParameterValue,
                                            String billTypeCode, String billTypeIdForAtm, String secondParameterName) {
        this.customerNo = customerNo;
        this.parameterName = parameterName;
        this.secondParameterValue = secondParameterValue;
        this.billTypeCode = billTypeCode;
        this.billTypeIdForAtm = billTypeIdForAtm;
        this.secondParameterName = secondParameterName;
    }
}
