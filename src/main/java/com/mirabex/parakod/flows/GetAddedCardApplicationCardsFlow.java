package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetAddedCardApplicationCardsRes;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that fetches the customer's credit cards an additional card can be requested for
 * (service GetAddedCardApplicationCards). execute keeps the parsed answer (getResponse), a
 * failure's header error in responseHeader.
 */
public class GetAddedCardApplicationCardsFlow {

    private static GetAddedCardApplicationCardsFlow instance;
    private final Gson gson = new Gson();
    private GetAddedCardApplicationCardsRes response;
    public HeaderErrorResponse responseHeader;

    private GetAddedCardApplicationCardsFlow() {
    }

    public static GetAddedCardApplicationCardsFlow getInstance() {
        if (instance == null) {
            instance = new GetAddedCardApplicationCardsFlow();
        }
        return instance;
    }

    public GetAddedCardApplicationCardsRes getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    responseHeader = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetAddedCardApplicationCardsRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "GetAddedCardApplicationCards", gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
