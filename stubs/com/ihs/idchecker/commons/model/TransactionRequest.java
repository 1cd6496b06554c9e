// Stand-in for the IHS ID-checker SDK (private, on no registry): com.ihs.idchecker.commons.model.TransactionRequest,
// the JSON body (Gson) sent to the ID-checker server: the transaction id and the read NFC fields.
package com.ihs.idchecker.commons.model;

import java.util.Map;

public class TransactionRequest {
    private String transactionId;
    private Map<Integer, String> params;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public Map<Integer, String> getParams() {
        return params;
    }

    public void setParams(Map<Integer, String> params) {
        this.params = params;
    }
}
