package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointsResponseObj;

/**
 * Singleton that reads the logged-in customer's point pools and campaigns. It keeps the parsed
 * response of the last successful call.
 */
public class RetrieveCustomerPointsFlow {

    private static RetrieveCustomerPointsFlow instance;
    private final Gson gson = new Gson();
    public RetrieveCustomerPointsResponseObj response;
    public HeaderErrorResponse errorResponse;

    private RetrieveCustomerPointsFlow() {
    }

    public static RetrieveCustomerPointsFlow getInstance() {
        if (instance == null) {
            instance = new RetrieveCustomerPointsFlow();
        }
        return instance;
    }

    public void retrievePoints(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), RetrieveCustomerPointsResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.retrieveCustomerPointsV5, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
