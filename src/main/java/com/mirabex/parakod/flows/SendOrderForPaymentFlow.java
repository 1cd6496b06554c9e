package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes;

/**
 * Sends a payment order (bills, taxes, transport cards, MaxiPara loads...) to the operation the
 * caller names (UrlConstants.sendOrderForPaymentV5, V6, ...). One shared instance: request,
 * response and headerErrorResponse keep the latest call until a later call replaces them; the
 * answer is stored before the listener is called.
 */
public class SendOrderForPaymentFlow {
    private static SendOrderForPaymentFlow instance;

    public SendOrderForPaymentReqObj request;
    public SendOrderForPaymentRes response;
    public HeaderErrorResponse headerErrorResponse;
    private final Gson gson = new Gson();

    private SendOrderForPaymentFlow() {
    }

    public static SendOrderForPaymentFlow getInstance() {
        if (instance == null)
            instance = new SendOrderForPaymentFlow();
        return instance;
    }

    public void setRequest(SendOrderForPaymentReqObj request) {
        this.request = request;
    }

    public void sendOrder(String operation, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerErrorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), SendOrderForPaymentRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, operation, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
