package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * One installment of a motor vehicle tax debt as the tax screens list it: the accrual it belongs
 * to, whether it is chosen, and the installment's amounts and dates.
 */
public class DebtInfoList implements Serializable {
    public String accrualNumber;
    public boolean isSelected;
    public InstallmentItem installmentItem;

    /** An installment's number, tax, delay interest, total and due date, as values and texts. */
    public static class InstallmentItem implements Serializable {
        public int installmentNumber;
        public String taxName;
        public String delayTaxName;
        public String amountTax;
        public String amountTaxStr;
        public String amountDelay;
        public String amountDelayStr;
        public String amountTotal;
        public String amountTotalStr;
        public String dueDate;
        public String dueDateStr;
        public String dueDateMM;
        public String dueDateMMStr;
    }
}
