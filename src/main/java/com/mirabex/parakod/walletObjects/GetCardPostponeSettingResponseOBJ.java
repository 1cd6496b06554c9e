package com.mirabex.parakod.walletObjects;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The postpone options of one card transaction: the rows to choose from (parameters) and, at the
 * same index, the terms of each row (settings).
 */
public class GetCardPostponeSettingResponseOBJ extends BaseResponseObj {

    private TransactionPostponeBean transactionPostpone;

    public TransactionPostponeBean getTransactionPostpone() {
        return transactionPostpone;
    }

    public static class TransactionPostponeBean implements Serializable {
        private String transactionDescription1;
        private ArrayList<LTransactionPostponeParametersBean> lTransactionPostponeParameters;
        private ArrayList<LTransactionPostponeSettingsBean> lTransactionPostponeSettings;

        public String getTransactionDescription1() {
            return transactionDescription1;
        }

        public ArrayList<LTransactionPostponeParametersBean> getLTransactionPostponeParameters() {
            return lTransactionPostponeParameters;
        }

        public ArrayList<LTransactionPostponeSettingsBean> getLTransactionPostponeSettings() {
            return lTransactionPostponeSettings;
        }

        /**
         * One row of the option list; checked and interestTotalAmount are kept by the screen.
         */
        public static class LTransactionPostponeParametersBean implements Serializable {
            private String defermentCount;
            private String transactionAmount;
            private String commissionAmount;
            private String totalAmount;
            private boolean checked;
            public String interestTotalAmount;

            public String getDefermentCount() {
                return defermentCount;
            }

            public String getTransactionAmount() {
                return transactionAmount;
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

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }

        public static class LTransactionPostponeSettingsBean implements Serializable {
            private String installCode;
            private String defermentCount;
            private String isCashInterest;
            private String interestRate;
            private String installmentFee;
            private String installmentFeeRate;
            private String minFeeAmount;
            private String totalInterestAmount;

            public String getInstallCode() {
                return installCode;
            }

            public void setInstallCode(String installCode) {
                this.installCode = installCode;
            }

            public String getDefermentCount() {
                return defermentCount;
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

            public String getTotalInterestAmount() {
                return totalInterestAmount;
            }
        }
    }
}
