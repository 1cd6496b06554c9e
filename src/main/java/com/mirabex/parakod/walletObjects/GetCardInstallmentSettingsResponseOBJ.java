package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The installment options of one card transaction: the rows to choose from (parameters) and, at
 * the same index, the terms of each row (settings).
 */
public class GetCardInstallmentSettingsResponseOBJ extends BaseResponseObj {

    private TransactionInstallmentBean transactionInstallment;

    public TransactionInstallmentBean getTransactionInstallment() {
        return transactionInstallment;
    }

    public static class TransactionInstallmentBean implements Serializable {
        private String transactionDescription1;
        private ArrayList<LTransactionInstallmentParametersBean> lTransactionInstallmentParameters;
        private ArrayList<LTransactionInstallmentSettingsBean> lTransactionInstallmentSettings;

        public String getTransactionDescription1() {
            return transactionDescription1;
        }

        public ArrayList<LTransactionInstallmentParametersBean> getLTransactionInstallmentParameters() {
            return lTransactionInstallmentParameters;
        }

        public ArrayList<LTransactionInstallmentSettingsBean> getLTransactionInstallmentSettings() {
            return lTransactionInstallmentSettings;
        }

        /**
         * One row of the option list; checked is kept by the screen.
         */
        public static class LTransactionInstallmentParametersBean implements Serializable {
            private String installmentCount;
            public String installmentAmount;
            public String installmentAmountWithoutCommision;
            private String commissionAmount;
            private String totalAmount;
            private String difAmount;
            private boolean checked;

            public String getInstallmentCount() {
                return installmentCount;
            }

            public String getInstallmentAmount() {
                return installmentAmount;
            }

            public String getCommissionAmount() {
                return commissionAmount;
            }

            public void setCommissionAmount(String commissionAmount) {
                this.commissionAmount = commissionAmount;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public String getDifAmount() {
                return difAmount;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        public static class LTransactionInstallmentSettingsBean implements Serializable {
            private String installCode;
            private String installmentCount;
            private String isCashInterest;
            private String interestRate;
            private String installmentFee;
            private String installmentFeeRate;
            private String minFeeAmount;
            public String totalInterestAmount;

            public String getInstallCode() {
                return installCode;
            }

            public void setInstallCode(String installCode) {
                this.installCode = installCode;
            }

            public String getInstallmentCount() {
                return installmentCount;
            }

            public String getIsCashInterest() {
                return isCashInterest;
            }

            public void setIsCashInterest(String isCashInterest) {
                this.isCashInterest = isCashInterest;
            }

            public String getInterestRate() {
                return interestRate;
            }

            public void setInterestRate(String interestRate) {
                this.interestRate = interestRate;
            }

            public String getInstallmentFee() {
                return installmentFee;
            }

            public String getInstallmentFeeRate() {
                return installmentFeeRate;
            }

            public void setInstallmentFeeRate(String installmentFeeRate) {
                this.installmentFeeRate = installmentFeeRate;
            }

            public String getMinFeeAmount() {
                return minFeeAmount;
            }
        }
    }
}
