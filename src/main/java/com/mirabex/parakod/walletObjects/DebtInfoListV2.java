package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * The chosen motor vehicle tax installment in the flat form the payment order sends: the fields of
 * DebtInfoList with its installment's fields beside them.
 */
public class DebtInfoListV2 implements Serializable {
    public String accrualNumber;
    public boolean isSelected;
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
