package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetInstallmentsRequest;
import com.mirabex.parakod.walletObjects.GetInstallmentsResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads a credit card's installment transactions, month by month (getInstallments). Shared instance: the request set last and the last answer stay on it.
 */
public class GetInstallmentsFlow {
    private static GetInstallmentsFlow instance;
    private final Gson gson = new Gson();
    private GetInstallmentsRequest request;
    public GetInstallmentsResponse response;
    public HeaderErrorResponse header;

    private GetInstallmentsFlow() {
    }

    public static GetInstallmentsFlow getInstance() {
        if (instance == null) {
            instance = new GetInstallmentsFlow();
        }
        return instance;
    }

    public void setCardToken(String cardToken) {
        request = new GetInstallmentsRequest();
        request.cardToken = cardToken;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetInstallmentsResponse.class);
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
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.getInstallments, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
