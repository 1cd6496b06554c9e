package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointDetailsRequestObj;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointDetailsResponseObj;

/**
 * Singleton that reads one pool's point details (the first version of
 * RetrieveCustomerPointDetailsV2Flow, same request and answer). initRequest must run before
 * fetchPointDetails; the response is stored before Success is called.
 */
public class RetrieveCustomerPointDetailsFlow {

    private static RetrieveCustomerPointDetailsFlow instance;
    private final Gson gson = new Gson();
    private RetrieveCustomerPointDetailsRequestObj requestObj;
    private RetrieveCustomerPointDetailsResponseObj responseObj;
    public HeaderErrorResponse errorResponse;

    private RetrieveCustomerPointDetailsFlow() {
    }

    public static RetrieveCustomerPointDetailsFlow getInstance() {
        if (instance == null) {
            instance = new RetrieveCustomerPointDetailsFlow();
        }
        return instance;
    }

    public void initRequest(String poolCode) {
        requestObj = new RetrieveCustomerPointDetailsRequestObj();
        requestObj.setPoolCode(poolCode);
    }

    public RetrieveCustomerPointDetailsResponseObj getResponseObj() {
        return responseObj;
    }

    public void fetchPointDetails(final WalletResponseStatusListener listener) {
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
                    responseObj = gson.fromJson(result.toString(), RetrieveCustomerPointDetailsResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCustomerPointDetails, gson.toJson(requestObj), VolleyRequestType.JsonObject, "tag");
    }
}
