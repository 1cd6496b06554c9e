package com.mirabex.parakod.maximumPayApi.service;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.MaximumApiOrderListResponse;

/**
 * Lists the customer's pending instant-payment orders (MaximumApiGetOrderList, empty body). One
 * shared instance: response and responseHeaders keep the latest call; the answer is stored before
 * the listener is called.
 */
public class MaxiPayOrderListFlow {
    private static MaxiPayOrderListFlow instance;

    private MaximumApiOrderListResponse response;
    public HeaderErrorResponse responseHeaders;
    private final Gson gson = new Gson();

    private MaxiPayOrderListFlow() {
    }

    public static MaxiPayOrderListFlow getInstance() {
        if (instance == null)
            instance = new MaxiPayOrderListFlow();
        return instance;
    }

    public MaximumApiOrderListResponse getResponse() {
        return response;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    responseHeaders = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), MaximumApiOrderListResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.maximumApiGetOrderList, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
