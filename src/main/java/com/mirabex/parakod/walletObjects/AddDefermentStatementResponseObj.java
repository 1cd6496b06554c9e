package com.mirabex.parakod.walletObjects;

/**
 * The answer of AddDefermentStatement: the deferment summary as display texts (amounts, date,
 * interest) and the card after the deferment.
 */
public class AddDefermentStatementResponseObj extends BaseResponseObj {
    private CreditCardObj cardItem;
    private String defermentAmountStr;
    private String defermentDateStr;
    private String fixedCommissionAmountStr;
    private String interestAmountStr;
    private String interestRateLabelStr;
    private String totalAmountStr;

    public CreditCardObj getCardItem() {
        return cardItem;
    }

    public String getDefermentAmountStr() {
        return defermentAmountStr;
    }

    public String getDefermentDateStr() {
        return defermentDateStr;
    }

    public String getFixedCommissionAmountStr() {
        return fixedCommissionAmountStr;
    }

    public String getInterestAmountStr() {
        return interestAmountStr;
    }

    public String getInterestRateLabelStr() {
        return interestRateLabelStr;
    }

    public String getTotalAmountStr() {
        return totalAmountStr;
    }
}
