package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bill the online bill query returned: the institution it is owed to, the subscriber and
 * bill numbers, whose name it is in, when it is due, and its amount, fee and total.
 */
public class BillObject implements Serializable {
    @SerializedName("BillId")
    private String billId;
    @SerializedName("BillNo")
    private String billNo;
    @SerializedName("BillDueDate")
    private String billDueDate;
    @SerializedName("BillNameSurname")
    private String billNameSurname;
    @SerializedName("SubscriberNo")
    private String subscriberNo;
    @SerializedName("InstitutionCode")
    private String institutionCode;
    @SerializedName("InstitutionName")
    private String institutionName;
    @SerializedName("BillAmount")
    private AmountObj billAmount;
    @SerializedName("FeeAmount")
    private AmountObj feeAmount;
    @SerializedName("TotalAmount")
    private AmountObj totalAmount;

    public String getBillId() {
        return billId;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getBillDueDate() {
        return billDueDate;
    }

    public String getBillNameSurname() {
        return billNameSurname;
    }

    public String getSubscriberNo() {
        return subscriberNo;
    }

    public String getInstitutionCode() {
        return institutionCode;
    }

    public String getInstitutionName() {
        return institutionName;
    }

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
