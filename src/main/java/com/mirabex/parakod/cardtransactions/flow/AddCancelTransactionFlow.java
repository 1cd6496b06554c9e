package com.mirabex.parakod.cardtransactions.flow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.cardtransactions.data.AddCancelType;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks whether a card transaction's installments can be cancelled (QUERY) or cancels them
 * (APPROVE). response and header are stored before the listener is called.
 */
public class AddCancelTransactionFlow {
    private JsonObject request;
    public BaseResponseObj response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    public void prepare(String cardToken, String cardLevel, String txnGuid, AddCancelType type) {
        request = new JsonObject();
        request.addProperty("cardToken", cardToken);
        request.addProperty("cardLevel", cardLevel);
        request.addProperty("txnGuid", txnGuid);
        request.addProperty("addCancelType", type.name());
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.addCancelTransaction, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
