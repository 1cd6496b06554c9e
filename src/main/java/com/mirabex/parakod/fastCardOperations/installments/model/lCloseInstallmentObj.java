package com.mirabex.parakod.fastCardOperations.installments.model;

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
}
