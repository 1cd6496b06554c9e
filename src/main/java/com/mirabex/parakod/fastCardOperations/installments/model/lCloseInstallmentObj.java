package com.mirabex.parakod.fastCardOperations.installments.model;

import com.mirabex.parakod.utils.Utility;

import java.io.Serializable;

/**
 * One installment transaction that can be closed early: its id and date, installment count and
 * installments left, total and pending amounts, and the amount closing its additional
 * installments costs (as a number text and formatted).
 */
public class lCloseInstallmentObj implements Serializable {
    public String guid;
    public String transactionDate;
    public String installCount;
    public String remainingInstallCount;
    public double totalAmount;
    public double pendingCapitalAmount;
    public double pendingInterestAmount;
    public double pendingTotalAmount;
    public String additionalInstallmentCloseAmount;
    public String additionalInstallmentCloseAmountStr;
    // The installment list's row reads these two; their server keys are guessed as the fields' names.
    public String merchantName;
    public String category;

    public String getMerchantName() {
        return merchantName;
    }

    public String getCategory() {
        return category;
    }

    public String getDateInfo() {
        return transactionDate;
    }

    public String getTotalInstallmentCount() {
        return installCount;
    }

    /** Installments already paid: the count less those left (0 when either is not a number). */
    public String getPaidInstallmentCount() {
        try {
            return String.valueOf(Integer.parseInt(installCount) - Integer.parseInt(remainingInstallCount));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /** One installment's amount: the total over the installment count. */
    public String getMonthlyInstallment() {
        int count;
        try {
            count = Integer.parseInt(installCount);
        } catch (NumberFormatException e) {
            count = 0;
        }
        return Utility.formatAmount(count > 0 ? totalAmount / count : totalAmount);
    }

    /** What is left to pay. */
    public String getTotalPay() {
        return Utility.formatAmount(pendingTotalAmount);
    }
}
