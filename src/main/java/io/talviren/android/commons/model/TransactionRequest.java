package io.talviren.android.commons.model;

import java.util.Map;

/**
 * A request body of the identity server: the transaction and its numbered parameters.
 */
public class TransactionRequest {
    private String transactionId;
    private Map<Integer, String> params;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setParams(Map<Integer, String> params) {
        this.params = params;
    }
}
