package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The transactions of a customer's card (GetCustomerTransactions), as the other bank card's
 * detail lists them.
 */
public class CustomerTransactionsResponse extends BaseResponseObj {
    @SerializedName("Transactions")
    private ArrayList<CustomerTransaction> transactions;

    public ArrayList<CustomerTransaction> getTransactions() {
        return transactions;
    }
}
