package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.GetLimitIncreaseReq;

/**
 * Turns the card's automatic limit increase order on ("E") or off ("H"). Shared instance: the answer is stored before the listener is called.
 */
public class GetLimitIncreaseFlow {
    private static GetLimitIncreaseFlow instance;
    private final Gson gson = new Gson();

    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    private GetLimitIncreaseFlow() {
    }

    public static GetLimitIncreaseFlow getInstance() {
        if (instance == null)
            instance = new GetLimitIncreaseFlow();
        return instance;
    }

    public void execute(GetLimitIncreaseReq request, final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.setCardLimitOrderV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
