package com.mirabex.parakod.walletObjects;

/**
 * The answer to splitting a card transaction into installments: the amount split and the count.
 */
public class AddCardInstallmentResponseOBJ extends BaseResponseObj {
    private String TransactionAmount;
    private String InstallmentCount;

    public String getTransactionAmount() {
        return TransactionAmount;
    }

    public String getInstallmentCount() {
        return InstallmentCount;
    }
}
