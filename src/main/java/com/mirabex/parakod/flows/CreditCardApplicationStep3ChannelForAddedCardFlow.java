/*
 * Keeps one shared instance for the step-three call on an already added card. A caller supplies a
 * ready request object through setRequest or the public field, sendRequest posts it as JSON, and
 * the parsed reply is kept in response for getResponse. A failure body is parsed into
 * errorResponse and logged with its code and text before the listener hears unAuthorized. A
 * failure with no body goes to Exception.
 */
package com.mirabex.parakod.flows;

import android.util.Log;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep3AddedCardResObj;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep3ChannelForAddedCardReqObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CreditCardApplicationStep3ChannelForAddedCardFlow {

    private static CreditCardApplicationStep3ChannelForAddedCardFlow instance;

    /**
     * This field is public and also set through setRequest, so whichever assignment comes last
     * before sendRequest decides the body.
     */
    public CreditCardApplicationStep3ChannelForAddedCardReqObj request;
    public CreditCardApplicationStep3AddedCardResObj response;
    public HeaderErrorResponse errorResponse;

    Gson gson = new Gson();

    private CreditCardApplicationStep3ChannelForAddedCardFlow() {
    }

    public static CreditCardApplicationStep3ChannelForAddedCardFlow getInstance() {
        if (instance == null)
            instance = new CreditCardApplicationStep3ChannelForAddedCardFlow();
        return instance;
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
        // The endpoint is a literal name. The body is serialized from request when this call runs,
        // not when the reply arrives.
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
                    response = gson.fromJson(result.toString(), CreditCardApplicationStep3AddedCardResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "CreditCardApplicationStep3ChannelForAddedCardV4", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /**
     * Stores the caller's object by reference, so any changes the caller makes to it afterwards
     * still appear in the next send.
     */
    public void setRequest(CreditCardApplicationStep3ChannelForAddedCardReqObj request) {
        this.request = request;
    }

    public CreditCardApplicationStep3AddedCardResObj getResponse() {
        return response;
    }
}
