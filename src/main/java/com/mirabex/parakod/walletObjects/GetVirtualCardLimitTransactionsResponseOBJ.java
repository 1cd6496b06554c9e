package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the virtual card limit transactions call: one entry per limit transaction (what
 * it was, amount, date, and how many hours ago, 0 when not given).
 */
public class GetVirtualCardLimitTransactionsResponseOBJ extends BaseResponseObj {

    @SerializedName("TransactionList")
    private List<TransactionListBean> transactionList;

    public List<TransactionListBean> getTransactionList() {
        return transactionList;
    }

    public static class TransactionListBean implements Serializable {
        @SerializedName("TransactionDetail")
        private String transactionDetail;
        @SerializedName("TransactionAmount")
        private double transactionAmount;
        @SerializedName("TransactionDate")
        private String transactionDate;
        @SerializedName("TransactionTimeInfo")
        private int transactionTimeInfo;

        public String getTransactionDetail() {
            return transactionDetail;
        }

        public double getTransactionAmount() {
            return transactionAmount;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public int getTransactionTimeInfo() {
            return transactionTimeInfo;
        }
    }
}
