/*
 * Keeps one shared instance that sends an occupational type code to the customer information
 * validate endpoint and keeps the parsed CustomerInfoValidateCCARes. setOccupationalTypeCode2
 * creates a request that holds only that code. It has to be called before sendRequest, which
 * serializes the request, posts it and then logs the JSON. A reply fills response and triggers
 * Success. A failure with a body fills errorResponse and triggers unAuthorized, and a failure
 * without one triggers Exception.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.L;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CustomerInfoValidateCCAReq;
import com.mirabex.parakod.walletObjects.CustomerInfoValidateCCARes;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CustomerInfoValidateCCAFlow {

    private static CustomerInfoValidateCCAFlow instance;

    public CustomerInfoValidateCCAReq request;
    public CustomerInfoValidateCCARes response;
    public HeaderErrorResponse errorResponse;
    Gson gson = new Gson();

    private CustomerInfoValidateCCAFlow() {
    }

    public static CustomerInfoValidateCCAFlow getInstance() {
        if (instance == null)
            instance = new CustomerInfoValidateCCAFlow();
        return instance;
    }

    /**
     * Builds a new request on each call, so any other field set earlier on the public request is
     * lost.
     */
    public void setOccupationalTypeCode2(String occupationalTypeCode2) {
        request = new CustomerInfoValidateCCAReq();
        request.setOccupationalTypeCode(occupationalTypeCode2);
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                // A null success result is handled the same way as a failure with no body.
                if (result != null) {
                    response = gson.fromJson(result.toString(), CustomerInfoValidateCCARes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.customerInformationValidate, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
        // Logs the body through a second serialization after the request has been handed to
        // VolleyHandler.
        L.logJson("ValidateReq:", gson.toJson(request).toString());
    }
}
