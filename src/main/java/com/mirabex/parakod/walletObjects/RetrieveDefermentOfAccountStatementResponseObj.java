package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.List;

/**
 * The statement deferment offer of a card: the statement's amount and dates, the amount that can
 * be deferred and one detail per deferment term the customer can pick.
 */
public class RetrieveDefermentOfAccountStatementResponseObj extends BaseResponseObj {
    public double billingAmount;
    public double defermentBillingAmount;
    public String statementDateStr;
    public String dueDateStr;
    public List<TransactionDefermentDetail> transactionDefermentDetail;

    public double getBillingAmount() {
        return billingAmount;
    }

    public double getDefermentBillingAmount() {
        return defermentBillingAmount;
    }

    public String getStatementDateStr() {
        return statementDateStr;
    }

    public String getDueDateStr() {
        return dueDateStr;
    }

    public List<TransactionDefermentDetail> getTransactionDefermentDetail() {
        return transactionDefermentDetail;
    }

    /** One deferment term: its count, install code and fees, as step 2 sends them back. */
    public static class TransactionDefermentDetail implements Serializable {
        public int defermentCount;
        public String installCode;
        public int isCashInterest;
        public String guid;
        public double minFeeAmount;
        public double interestCommisionAmount;

        public int getDefermentCount() {
            return defermentCount;
        }

        public String getInstallCode() {
            return installCode;
        }

        public int getIsCashInterest() {
            return isCashInterest;
        }

        public String getGuid() {
            return guid;
        }

        public double getMinFeeAmount() {
            return minFeeAmount;
        }

        public double getInterestCommisionAmount() {
            return interestCommisionAmount;
        }
    }
}
