// Stand-in for the IHS ID-checker SDK: com.ihs.idchecker.commons.model.TransactionResponse, the
// server's reply (parsed with Gson): the fields it returns, keyed by field index.
package com.ihs.idchecker.commons.model;

import java.util.Map;

public class TransactionResponse {
    private Map<Integer, Object> data;

    public Map<Integer, Object> getData() {
        return data;
    }
}
