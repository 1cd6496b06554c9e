package com.mirabex.parakod.cardsettings.maxiParaAuthorizations.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data.UpdateMaxiparaCardAppRequest;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/** Turns one authorization of a MaxiPara card on or off (UpdateMaxiparaCardApp). */
public class UpdateMaxiparaCardApp {
    private final Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    public void execute(UpdateMaxiparaCardAppRequest request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.updateMaxiparaCardApp, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
