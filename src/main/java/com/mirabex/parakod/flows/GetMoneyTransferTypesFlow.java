package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetMoneyTransferTypesResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks which kinds of money transfer the customer can start. start posts the request; the parsed
 * answer is kept in response, a failure's header error in header.
 */
public class GetMoneyTransferTypesFlow {

    private final Gson gson = new Gson();
    public GetMoneyTransferTypesResponse response;
    public HeaderErrorResponse header;

    public GetMoneyTransferTypesResponse getResponse() {
        return response;
    }

    public HeaderErrorResponse getHeader() {
        return header;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetMoneyTransferTypesResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getMoneyTransferTypes, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
