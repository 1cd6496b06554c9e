package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.main_activity;

import com.mirabex.parakod.walletObjects.BaseResponseObj;

import java.io.Serializable;
import java.util.List;

/**
 * The start of a statement installment: the statement amount that can be spread and the
 * installment counts offered for it, in the "data" form of the summary answer.
 */
public class CreditCardStatementInstallmentEntryRes extends BaseResponseObj {
    public Data data;

    public static class Data implements Serializable {
        public double Amount;
        public List<Integer> InstallmentCounts;
    }
}
