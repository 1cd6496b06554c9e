package com.mirabex.parakod.maximumPayApi.service;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maximumPayApi.model.MaxiPayDetailRes;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Fetches the detail of one instant-payment order by its order id and merchant code. One shared
 * instance: request, response and responseHeaders keep the latest call; the answer is stored before
 * the listener is called.
 */
public class MaxiPayDetailFlow {
    private static MaxiPayDetailFlow instance;

    public Request request;
    public MaxiPayDetailRes response;
    public HeaderErrorResponse responseHeaders;
    private final Gson gson = new Gson();

    private MaxiPayDetailFlow() {
    }

    public static MaxiPayDetailFlow getInstance() {
        if (instance == null)
            instance = new MaxiPayDetailFlow();
        return instance;
    }

    public void setOrder(String orderId, String merchantCode) {
        request = new Request(orderId, merchantCode);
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
                    response = gson.fromJson(result.toString(), MaxiPayDetailRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.maximumPayOrderDetail, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final String OrderId;
        public final String MerchantCode;

        Request(String orderId, String merchantCode) {
            OrderId = orderId;
            MerchantCode = merchantCode;
        }
    }
}
