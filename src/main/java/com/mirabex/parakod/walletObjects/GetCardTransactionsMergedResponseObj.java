package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.fastCardOperations.plusInstallment.AdditionalInstallmentStatusType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A card's transactions grouped by statement period: each entry of tFullList is one period (key,
 * its label) with its transactions (value), plus the summary of the last statement.
 */
public class GetCardTransactionsMergedResponseObj extends BaseResponseObj {

    private List<TFullListBean> tFullList;
    private StatementSummary StatementSummary;

    public List<TFullListBean> getTFullList() {
        return tFullList;
    }

    public StatementSummary getStatementSummary() {
        return StatementSummary;
    }

    public static class TFullListBean implements Serializable {
        private String key;
        private List<ValueBean> value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public List<ValueBean> getValue() {
            return value;
        }

        public void setValue(List<ValueBean> value) {
            this.value = value;
        }

        /**
         * One transaction. IsDeferrable, IsInstallment and IsWaiting are each read under two names.
         */
        public static class ValueBean implements Serializable {
            private String txnGuid;
            public String installMainGuid;
            private String trxDate;
            public String trxDateStr;
            public String effectiveDateStr;
            private String fullDate;
            private String trxDescription;
            private String trxCode;
            private String trxAmount;
            private String trxAmountStr;
            private String trxInstallmentCount;
            private String installInfo;
            private String categoryId;
            private boolean IsDeferrable;
            private boolean DeferrableCancel;
            private boolean IsInstallment;
            private boolean InstallmentCancel;
            public boolean IsWaiting;
            private boolean Contactless;
            private boolean HCECard;
            public AdditionalInstallmentStatusType AdditionalInstallementStatus;
            // read by the dispute screen: the plan's total for an installment, the amount as a
            // plain decimal and the ISO numeric currency code
            public boolean isInstallTransaction;
            public double totalInstallAmount;
            public String trxAmountDecimal;
            public String trxCurrencyCode;

            public String getTxnGuid() {
                return txnGuid;
            }

            public void setTxnGuid(String txnGuid) {
                this.txnGuid = txnGuid;
            }

            public String getTrxDate() {
                return trxDate;
            }

            public String getFullDate() {
                return fullDate;
            }

            public String getTrxDescription() {
                return trxDescription;
            }

            public String getTrxCode() {
                return trxCode;
            }

            public String getTrxAmount() {
                return trxAmount;
            }

            public String getTrxAmountStr() {
                return trxAmountStr;
            }

            public String getTrxInstallmentCount() {
                return trxInstallmentCount;
            }

            public String getInstallInfo() {
                return installInfo;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public boolean isDeferrable() {
                return IsDeferrable;
            }

            public boolean isIsDeferrable() {
                return IsDeferrable;
            }

            public boolean isDeferrableCancel() {
                return DeferrableCancel;
            }

            public boolean isIsInstallment() {
                return IsInstallment;
            }

            public boolean isInstallmentCancel() {
                return InstallmentCancel;
            }

            public boolean isWaiting() {
                return IsWaiting;
            }

            public boolean isIsWaiting() {
                return IsWaiting;
            }

            public boolean isContactless() {
                return Contactless;
            }

            public boolean isHCECard() {
                return HCECard;
            }
        }
    }
}
