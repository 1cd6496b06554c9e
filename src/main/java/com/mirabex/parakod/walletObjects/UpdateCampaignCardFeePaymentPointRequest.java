package com.mirabex.parakod.walletObjects;

/**
 * Pays a card's fee with points or changes the point payment instruction: the fee and its point
 * counterpart, the old and new instruction codes and the instruction flag, as the campaign answer
 * (RetrieveCampaignCardFeePaymentPointResponse) names them.
 */
public class UpdateCampaignCardFeePaymentPointRequest extends BaseRequestObj {
    private String cardToken;
    private String cardFeeAmount;
    private double pointCardFee;
    private String oldCrdFeePymtPntInstrCode;
    private String newCrdFeePymtPntInstrCode;
    private String crdFeePymtPntInstrFlag;
    private boolean isCampaignTransaction;

    public UpdateCampaignCardFeePaymentPointRequest(String cardToken, String cardFeeAmount, double pointCardFee, String oldCrdFeePymtPntInstrCode,
                                                    String newCrdFeePymtPntInstrCode, String crdFeePymtPntInstrFlag, boolean isCampaignTransaction) {
        this.cardToken = cardToken;
        this.cardFeeAmount = cardFeeAmount;
        this.pointCardFee = pointCardFee;
        this.oldCrdFeePymtPntInstrCode = oldCrdFeePymtPntInstrCode;
        this.newCrdFeePymtPntInstrCode = newCrdFeePymtPntInstrCode;
        this.crdFeePymtPntInstrFlag = crdFeePymtPntInstrFlag;
        this.isCampaignTransaction = isCampaignTransaction;
    }
}
