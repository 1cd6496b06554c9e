package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Request of the debit card application's last step (service CreateDebitCardApplicationV3): the
 * account the card is tied to, its branch, the delivery choice and branch, the abroad usage and
 * internet shopping permissions, and whether the call only checks (1) or applies (0).
 */
public class CreateDebitCardApplicationReq extends BaseRequestObj {

    @SerializedName("AbroadUsageClosed")
    private boolean abroadUsageClosed;
    @SerializedName("BranchCode")
    private int branchCode;
    @SerializedName("DeliveryBranchCode")
    private int deliveryBranchCode;
    @SerializedName("AccountNo")
    private long accountNo;
    @SerializedName("DeliveryType")
    private String deliveryType;
    @SerializedName("CheckOnly")
    private int checkOnly;
    @SerializedName("AuthDomesticEcom")
    private String authDomesticEcom;
    @SerializedName("AuthInternationalEcom")
    private String authInternationalEcom;

    public CreateDebitCardApplicationReq(boolean abroadUsageClosed, int branchCode, int deliveryBranchCode, long accountNo,
                                         String deliveryType, int checkOnly, String authDomesticEcom, String authInternationalEcom) {
        this.abroadUsageClosed = abroadUsageClosed;
        this.branchCode = branchCode;
        this.deliveryBranchCode = deliveryBranchCode;
        this.accountNo = accountNo;
        this.deliveryType = deliveryType;
        this.checkOnly = checkOnly;
        this.authDomesticEcom = authDomesticEcom;
        this.authInternationalEcom = authInternationalEcom;
    }
}
