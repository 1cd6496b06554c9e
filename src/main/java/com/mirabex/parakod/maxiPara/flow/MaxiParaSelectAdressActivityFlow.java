package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.SelectAdressResObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Reads the delivery choices and the applicant for the chosen MaxiPara card. One shared instance: request, response and errorResponse keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MaxiParaSelectAdressActivityFlow {
    private static MaxiParaSelectAdressActivityFlow instance;

    public Request request;
    public SelectAdressResObj response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private MaxiParaSelectAdressActivityFlow() {
    }

    public static MaxiParaSelectAdressActivityFlow getInstance() {
        if (instance == null)
            instance = new MaxiParaSelectAdressActivityFlow();
        return instance;
    }

    public void setCardId(int cardId) {
        request = new Request(cardId);
    }

    public void start(final WalletResponseStatusListener listener) {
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
                if (result != null) {
                    response = gson.fromJson(result.toString(), SelectAdressResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.maxiParaStep2V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final int cardId;

        Request(int cardId) {
            this.cardId = cardId;
        }
    }
}
