/*
 * Requests the limit transaction list for a virtual card by its virtual card token, and stores the
 * parsed reply on one lazily created shared instance. fetchLimitTransactions builds the JSON body
 * and hands two callbacks to VolleyHandler. The success callback fills limitTransactionsResponse
 * and the failure callback fills errorResponse, and each then tells the listener which case
 * happened.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetVirtualCardLimitTransactionsResponseOBJ;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.HashMap;
import java.util.Map;

public class GetVirtualCardLimitTransactionsRequestFlow {
    private static GetVirtualCardLimitTransactionsRequestFlow getVirtualCardLimitTransactionsRequestFlow = null;
    /**
     * Overwritten by each successful reply that has a body and never cleared, so after a failure
     * it still holds the last good result.
     */
    public GetVirtualCardLimitTransactionsResponseOBJ limitTransactionsResponse;
    public HeaderErrorResponse errorResponse;

    private GetVirtualCardLimitTransactionsRequestFlow() {
    }

    public static GetVirtualCardLimitTransactionsRequestFlow getInstance() {
        if(getVirtualCardLimitTransactionsRequestFlow == null)
            getVirtualCardLimitTransactionsRequestFlow = new GetVirtualCardLimitTransactionsRequestFlow();
        return getVirtualCardLimitTransactionsRequestFlow;
    }

    public void fetchLimitTransactions(String virtualCardToken, final WalletResponseStatusListener listener) {
        Map<String, String> params = new HashMap<>();
        // The key here is virtualCardToken rather than cardToken, so a token t1 is sent as
        // {"virtualCardToken":"t1"}.
        params.put("virtualCardToken", virtualCardToken);
        final Gson gson = new Gson();
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                // If the reply is not valid JSON for this type, Gson throws JsonSyntaxException
                // here, and neither Success nor Exception is called.
                if(data != null) {
                    limitTransactionsResponse = gson.fromJson(data.toString(), GetVirtualCardLimitTransactionsResponseOBJ.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if(data == null)
                    listener.Exception();
                else {
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.GET_VIRTUAL_CARD_LIMIT_TRANSACTIONS_URL, gson.toJson(params), VolleyRequestType.JsonObject, "tag");
    }
}
