package com.mirabex.parakod.payAtCar.opet.paymentSummary;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes;

/**
 * Shared flow that completes an Opet pump payment with the payment order (OPT_CompletePaymentV2).
 * The answer says which points and miles were used.
 */
public class OpetCompletePaymentFlow {
    private static OpetCompletePaymentFlow instance;
    private final Gson gson = new Gson();
    private SendOrderForPaymentReqObj request;

    public SendOrderForPaymentRes response;
    public HeaderErrorResponse headerErrorResponse;

    private OpetCompletePaymentFlow() {
    }

    public static OpetCompletePaymentFlow getInstance() {
        if (instance == null) {
            instance = new OpetCompletePaymentFlow();
        }
        return instance;
    }

    public void setRequest(SendOrderForPaymentReqObj request) {
        this.request = request;
    }

    public void completePayment(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), SendOrderForPaymentRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.optCompletePaymentV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
