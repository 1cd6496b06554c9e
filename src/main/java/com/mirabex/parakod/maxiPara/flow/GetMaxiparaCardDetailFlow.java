package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.GetMaxiparaCardDetailReqObj;
import com.mirabex.parakod.maxiPara.data.GetMaxiparaCardDetailResObj;

/**
 * Reads one MaxiPara card's details. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class GetMaxiparaCardDetailFlow {
    private static GetMaxiparaCardDetailFlow instance;

    public GetMaxiparaCardDetailReqObj request;
    public GetMaxiparaCardDetailResObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private GetMaxiparaCardDetailFlow() {
    }

    public static GetMaxiparaCardDetailFlow getInstance() {
        if (instance == null)
            instance = new GetMaxiparaCardDetailFlow();
        return instance;
    }

    public void setRequest(GetMaxiparaCardDetailReqObj request) {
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
                    response = gson.fromJson(result.toString(), GetMaxiparaCardDetailResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getMaxiparaCardDetail, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
