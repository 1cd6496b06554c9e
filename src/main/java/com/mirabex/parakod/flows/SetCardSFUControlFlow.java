package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.GetSetCardSFUControlRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Marks a young card's information step as done (SetCardSFUControl). Shared instance: the last
 * answer stays on it.
 */
public class SetCardSFUControlFlow {
    public static final SetCardSFUControlFlow instance = new SetCardSFUControlFlow();
    private final Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    private SetCardSFUControlFlow() {
    }

    public void execute(GetSetCardSFUControlRequest request, final WalletResponseStatusListener listener) {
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
        }, UrlConstants.setCardSFUControl, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
