/*
 * Keeps one shared instance that sends a card token to the step-two channel call for an already
 * added card and exposes the parsed reply through getResponse. setCardToken3 builds the body and
 * has to run before sendRequest, which serializes it when called. A failure body is parsed into
 * errorResponse, logged with its code and text, and reported as unAuthorized. A failure with no
 * body is reported as Exception.
 */
package com.mirabex.parakod.flows;

import android.util.Log;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2ChannelForAddedCardReq;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2ChannelForAddedCardRes;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CreditCardApplicationStep2ChannelForAddedCardFlow {
    private static CreditCardApplicationStep2ChannelForAddedCardFlow instance;

    /**
     * setCardToken3 builds this fresh each time; before that it is null, and the body would be the
     * JSON literal null.
     */
    private CreditCardApplicationStep2ChannelForAddedCardReq request;
    public CreditCardApplicationStep2ChannelForAddedCardRes response;
    public HeaderErrorResponse errorResponse;

    Gson gson = new Gson();

    private CreditCardApplicationStep2ChannelForAddedCardFlow() {
    }

    public static CreditCardApplicationStep2ChannelForAddedCardFlow getInstance() {
        if (instance == null)
            instance = new CreditCardApplicationStep2ChannelForAddedCardFlow();
        return instance;
    }

    public void setCardToken3(String cardToken) {
        request = new CreditCardApplicationStep2ChannelForAddedCardReq();
        request.setCardToken(cardToken);
    }

    /**
     * Returns the last successfully parsed reply, or null if no reply has arrived yet; the public
     * field holds the same value.
     */
    public CreditCardApplicationStep2ChannelForAddedCardRes getResponse() {
        return response;
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
        // Unlike the other flows here, the endpoint is passed as a literal name instead of a
        // UrlConstants entry.
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    Log.d("Object:", errorResponse.getErrorCode() + "  Errordetail" + errorResponse.getErrorText());
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result.toString() != null) {
                    response = gson.fromJson(result.toString(), CreditCardApplicationStep2ChannelForAddedCardRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "CreditCardApplicationStep2ChannelForAddedCardV2", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
