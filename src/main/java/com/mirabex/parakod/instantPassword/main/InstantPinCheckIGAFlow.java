package com.mirabex.parakod.instantPassword.main;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Checks the one-time code of the instant password flow (InstantPinCheckIGA). A parsed answer is
 * handed to Success whatever its IsSuccess; the caller reads it from response.
 */
public class InstantPinCheckIGAFlow {

    private static InstantPinCheckIGAFlow instance;
    private final Gson gson = new Gson();

    public InstantPinCheckIGABaseResponse response;
    public HeaderErrorResponse errorResponse;

    public static InstantPinCheckIGAFlow getInstance() {
        if (instance == null) {
            instance = new InstantPinCheckIGAFlow();
        }
        return instance;
    }

    public void execute(InstantPinCheckIGARequest request, final WalletResponseStatusListener listener) {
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
                if (result == null) {
                    listener.Exception();
                    return;
                }
                response = gson.fromJson(result.toString(), InstantPinCheckIGABaseResponse.class);
                listener.Success();
            }
        }, UrlConstants.instantPinCheckIGA, gson.toJson(request), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin);
    }
}
