package com.mirabex.parakod.maxiPara.parayukle.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.SendMoneyToMaxiparaResponse;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;

/**
 * Opens the payment order of a load by another bank's card; the 3D Secure page completes it. setListener sends the request set before. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class SendMoneyToMaxiparaFlow {
    private static SendMoneyToMaxiparaFlow instance;

    public SendOrderForPaymentReqObj request;
    public SendMoneyToMaxiparaResponse response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private SendMoneyToMaxiparaFlow() {
    }

    public static SendMoneyToMaxiparaFlow getInstance() {
        if (instance == null)
            instance = new SendMoneyToMaxiparaFlow();
        return instance;
    }

    public void setRequest(SendOrderForPaymentReqObj request) {
        this.request = request;
    }

    public void setListener(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), SendMoneyToMaxiparaResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.sendMoneyToMaxipara, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
