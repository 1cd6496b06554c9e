package com.mirabex.parakod.maxiPara.parayukle.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentCardListForMaxiParaRequestObj;
import com.mirabex.parakod.maxiPara.parayukle.data.PaymentCardListForMaxiParaResponseObj;

/**
 * Lists the cards and accounts a MaxiPara card can be loaded from. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class PaymentCardListForMaxiParaFlow {
    private static PaymentCardListForMaxiParaFlow instance;

    public PaymentCardListForMaxiParaRequestObj request;
    public PaymentCardListForMaxiParaResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private PaymentCardListForMaxiParaFlow() {
    }

    public static PaymentCardListForMaxiParaFlow getInstance() {
        if (instance == null)
            instance = new PaymentCardListForMaxiParaFlow();
        return instance;
    }

    public void setRequest(PaymentCardListForMaxiParaRequestObj request) {
        this.request = request;
    }

    public void execute(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), PaymentCardListForMaxiParaResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.paymentCardListForMaxiParaV1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
