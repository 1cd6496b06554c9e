package com.mirabex.parakod.walletObjects;

/**
 * A card fee that can be paid with points: whether it can be, the fee and its price in points
 * (values and shown texts), the point payment instruction flag and its old and new codes, and
 * the message when it cannot be paid so. The values are texts, as the next step reads them.
 */
public class RetrieveCampaignCardFeePaymentPointResponse extends BaseResponseObj {
    private boolean canBePaidByKupe;
    private String cardFeeAmount;
    private String cardFeeAmountStr;
    private String pointCardFee;
    private String pointCardFeeStr;
    private String crdFeePymtPntInstrFlag;
    private String errorDescription;
    private String newCrdFeePymtPntInstrCode;
    private String oldCrdFeePymtPntInstrCode;

    public boolean isCanBePaidByKupe() {
        return canBePaidByKupe;
    }

    public String getCardFeeAmount() {
        return cardFeeAmount;
    }

    public String getCardFeeAmountStr() {
        return cardFeeAmountStr;
    }

    public String getPointCardFee() {
        return pointCardFee;
    }

    public String getPointCardFeeStr() {
        return pointCardFeeStr;
    }

    public String getCrdFeePymtPntInstrFlag() {
        return crdFeePymtPntInstrFlag;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    public String getNewCrdFeePymtPntInstrCode() {
        return newCrdFeePymtPntInstrCode;
    }

    public String getOldCrdFeePymtPntInstrCode() {
        return oldCrdFeePymtPntInstrCode;
    }
}
