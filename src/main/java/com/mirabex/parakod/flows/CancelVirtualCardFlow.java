package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that cancels a virtual card by the card token it was opened with, as the card detail
 * request reads it ({"cardToken": token}). Callers read response or errorResponse after the
 * listener fires.
 */
public class CancelVirtualCardFlow {
    private static CancelVirtualCardFlow instance = null;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    private CancelVirtualCardFlow() {
    }

    public static CancelVirtualCardFlow getInstance() {
        if (instance == null)
            instance = new CancelVirtualCardFlow();
        return instance;
    }

    public void cancelVirtualCard(String token, final WalletResponseStatusListener listener) {
        Map<String, String> params = new HashMap<>();
        params.put("cardToken", token);
        final Gson gson = new Gson();
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), BaseResponseObj.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data == null)
                    listener.Exception();
                else {
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.cancelVirtualCardV2, gson.toJson(params), VolleyRequestType.JsonObject, "tag");
    }
}
