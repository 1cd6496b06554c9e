package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveCustomerPointsResponseObj;

/**
 * Reads the logged-in customer's point pools and campaigns (and, for one card, its cashback
 * total). It keeps the parsed response of the last successful call.
 */
public class RetrieveCustomerPointsFlow {

    private static RetrieveCustomerPointsFlow instance;
    private final Gson gson = new Gson();
    public RetrieveCustomerPointsResponseObj response;
    public HeaderErrorResponse headerErrorResponse;

    public RetrieveCustomerPointsFlow() {
    }

    public static RetrieveCustomerPointsFlow getInstance() {
        if (instance == null) {
            instance = new RetrieveCustomerPointsFlow();
        }
        return instance;
    }

    public void retrievePoints(final WalletResponseStatusListener listener) {
        sendRequest(new BaseRequestObj(), listener);
    }

    /** The request for one card's points; the card number goes without spaces. */
    public RetrieveCustomerPointsRequestObj createRequest(String cardNo) {
        RetrieveCustomerPointsRequestObj request = new RetrieveCustomerPointsRequestObj();
        request.cardNo = cardNo;
        return request;
    }

    public void sendRequest(BaseRequestObj request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    headerErrorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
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
        }, UrlConstants.retrieveCustomerPointsV5, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class RetrieveCustomerPointsRequestObj extends BaseRequestObj {
        @SerializedName("CardNo")
        String cardNo;
    }
}
