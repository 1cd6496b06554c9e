package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.List;

/**
 * The summary of a statement installment: its payment plan (one row of texts per month: month,
 * due, installment, principal, interest rate, interest, tax, statement date, last payment date)
 * and the label/value pairs of the transaction details, as two parallel lists.
 */
public class CreditCardStatementInstallmentSummaryRes extends BaseResponseObj {
    public Data data;

    public static class Data implements Serializable {
        public List<List<String>> PaymentPlan;
        public List<String> DataDisplayerLabels;
        public List<String> DataDisplayerValues;
    }
}
