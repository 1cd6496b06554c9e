package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CloseInstallmentRequest;
import com.mirabex.parakod.walletObjects.CloseInstallmentResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Closes an installment transaction early, or with isSimulation only computes what closing costs (closeInstallment). Shared instance: the request set last and the last answer stay on it.
 */
public class CloseInstallmentFlow {
    private static CloseInstallmentFlow instance;
    private final Gson gson = new Gson();
    private CloseInstallmentRequest request;
    public CloseInstallmentResponse response;
    public HeaderErrorResponse authResult;

    private CloseInstallmentFlow() {
    }

    public static CloseInstallmentFlow getInstance() {
        if (instance == null) {
            instance = new CloseInstallmentFlow();
        }
        return instance;
    }

    public void setRequest(CloseInstallmentRequest request) {
        this.request = request;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), CloseInstallmentResponse.class);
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
                    authResult = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.closeInstallment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
