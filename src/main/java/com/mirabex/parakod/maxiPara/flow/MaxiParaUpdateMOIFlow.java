package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Tells the backend that the customer goes to the identity check (MOI) to raise the MaxiPara limit. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MaxiParaUpdateMOIFlow {
    private static MaxiParaUpdateMOIFlow instance;

    public BaseRequestObj request = new BaseRequestObj();
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private MaxiParaUpdateMOIFlow() {
    }

    public static MaxiParaUpdateMOIFlow getInstance() {
        if (instance == null)
            instance = new MaxiParaUpdateMOIFlow();
        return instance;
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.updateMOI, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
