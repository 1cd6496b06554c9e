package com.mirabex.parakod.instantPassword.main;

import com.google.gson.Gson;
import com.mirabex.parakod.instantPassword.InstantPasswordBaseResponse;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Starts the instant password flow for an identity number (InstantPinEntryV2): the answer holds
 * the flow's session cookies and names the phone the one-time code was sent to. A parsed answer is
 * handed to Success whatever its IsSuccess; the caller reads it from response.
 */
public class InstantPinEntryFlow {

    private static InstantPinEntryFlow instance;
    private final Gson gson = new Gson();

    public InstantPasswordBaseResponse response;
    public HeaderErrorResponse errorResponse;

    public static InstantPinEntryFlow getInstance() {
        if (instance == null) {
            instance = new InstantPinEntryFlow();
        }
        return instance;
    }

    public void execute(InstantPinEntryRequest request, final WalletResponseStatusListener listener) {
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
                response = gson.fromJson(result.toString(), InstantPasswordBaseResponse.class);
                listener.Success();
            }
        }, UrlConstants.instantPinEntryV2, gson.toJson(request), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin);
    }
}
