package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.SelectCardOrAccountResObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Lists the cards and accounts a new MaxiPara card's first load (amount) can come from. One shared instance: request, response and header keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MaxiParaSelectCardOrAccountFlow {
    private static MaxiParaSelectCardOrAccountFlow instance;

    public Request request;
    public SelectCardOrAccountResObj response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private MaxiParaSelectCardOrAccountFlow() {
    }

    public static MaxiParaSelectCardOrAccountFlow getInstance() {
        if (instance == null)
            instance = new MaxiParaSelectCardOrAccountFlow();
        return instance;
    }

    public void setAmount(String amount) {
        request = new Request(amount);
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), SelectCardOrAccountResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.maxiParaStep2P2V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final String amount;

        Request(String amount) {
            this.amount = amount;
        }
    }
}
