package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * Answer of an installment closing (or its simulation): the transaction, card and account, the
 * installment index and count, what is paid now (islBilg) and the capital and interest left.
 */
public class CloseInstallmentResponse extends BaseResponseObj {

    private String merchantName;
    private String totalAmountString;
    private String accountNo;
    private String transactionDate;
    private String cardNo;
    private String pendingCapitalAmountString;
    private String pendingInteresetAmountString;
    public String installmentIndex;
    public String installCount;
    public IslBilg islBilg;

    public String getMerchantName() {
        return merchantName;
    }

    public String getTotalAmountString() {
        return totalAmountString;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPendingCapitalAmountString() {
        return pendingCapitalAmountString;
    }

    public String getPendingInteresetAmountString() {
        return pendingInteresetAmountString;
    }

    /** The amount paid now to close: as a number text (bgnOde) and formatted (bgnOdeStr). */
    public static class IslBilg implements Serializable {
        public String bgnOde;
        public String bgnOdeStr;
    }
}
