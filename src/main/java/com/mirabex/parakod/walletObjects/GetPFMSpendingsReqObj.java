package com.mirabex.parakod.walletObjects;

import java.util.ArrayList;

/**
 * The spendings request: amount range, cards, categories, period (from/to or its type), tags, the
 * page cursor (the last transaction's id) and the search text.
 */
public class GetPFMSpendingsReqObj extends BaseRequestObj {
    private String amountFrom;
    private String amountTo;
    private ArrayList cardNumbers;
    private ArrayList categoryCodes;
    private String periodFrom;
    private String periodTo;
    private int periodType;
    private ArrayList tags;
    private String transactionUniqueId;
    private String search;

    public void setAmountFrom(String amountFrom) {
        this.amountFrom = amountFrom;
    }

    public void setAmountTo(String amountTo) {
        this.amountTo = amountTo;
    }

    public void setCardNumbers(ArrayList cardNumbers) {
        this.cardNumbers = cardNumbers;
    }

    public void setCategoryCodes(ArrayList categoryCodes) {
        this.categoryCodes = categoryCodes;
    }

    public void setPeriodFrom(String periodFrom) {
        this.periodFrom = periodFrom;
    }

    public void setPeriodTo(String periodTo) {
        this.periodTo = periodTo;
    }

    public void setPeriodType(int periodType) {
        this.periodType = periodType;
    }

    public void setTags(ArrayList tags) {
        this.tags = tags;
    }

    public void setTransactionUniqueId(String transactionUniqueId) {
        this.transactionUniqueId = transactionUniqueId;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
