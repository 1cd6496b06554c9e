package com.mirabex.parakod.common.pointsByCard;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.enums.PointTypeEnum;
import com.mirabex.parakod.walletObjects.AmountObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Asks which points of one card can be spent on a payment: the amount, the kind of points, the
 * company, merchant and section paid, the card, and the payment's kind (as its number).
 */
public class GetPointsForPaymentRequest extends BaseRequestObj {
    @SerializedName("Amount")
    private AmountObj amount;
    @SerializedName("PointType")
    private int pointType;
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("MerchantId")
    private String merchantId;
    @SerializedName("SectionCode")
    private String sectionCode;
    @SerializedName("SelectedCardToken")
    private String selectedCardtoken;
    @SerializedName("PaymentType")
    private int paymentType;

    public void setAmount(AmountObj amount) {
        this.amount = amount;
    }

    public void setPointType(PointTypeEnum pointType) {
        this.pointType = pointType == null ? 0 : pointType.getValue();
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setSectionCode(String sectionCode) {
        this.sectionCode = sectionCode;
    }

    public void setSelectedCardtoken(String selectedCardtoken) {
        this.selectedCardtoken = selectedCardtoken;
    }

    public void setPaymentType(PaymentProcessTypeV2 paymentType) {
        this.paymentType = paymentType == null ? 0 : paymentType.getValue();
    }
}
