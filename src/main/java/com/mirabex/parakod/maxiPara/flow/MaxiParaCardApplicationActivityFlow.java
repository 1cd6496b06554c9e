package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.MaxiParaResObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Starts a MaxiPara application: for whom the card can be, the default card and the customer. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MaxiParaCardApplicationActivityFlow {
    private static MaxiParaCardApplicationActivityFlow instance;

    public BaseRequestObj request = new BaseRequestObj();
    public MaxiParaResObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private MaxiParaCardApplicationActivityFlow() {
    }

    public static MaxiParaCardApplicationActivityFlow getInstance() {
        if (instance == null)
            instance = new MaxiParaCardApplicationActivityFlow();
        return instance;
    }

    public void request(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), MaxiParaResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.maxiParaStep1V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
