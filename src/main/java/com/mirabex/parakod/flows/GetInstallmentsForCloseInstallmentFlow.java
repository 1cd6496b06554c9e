package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetInstallmentsForCloseInstallmentResponse;
import com.mirabex.parakod.walletObjects.GetInstallmentsRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the installment transactions of a card that can be closed, with their closing amounts (getInstallmentsForCloseInstallment). Shared instance: the request set last and the last answer stay on it.
 */
public class GetInstallmentsForCloseInstallmentFlow {
    private static GetInstallmentsForCloseInstallmentFlow instance;
    private final Gson gson = new Gson();
    private GetInstallmentsRequest request;
    public GetInstallmentsForCloseInstallmentResponse response;
    public HeaderErrorResponse authResult;

    private GetInstallmentsForCloseInstallmentFlow() {
    }

    public static GetInstallmentsForCloseInstallmentFlow getInstance() {
        if (instance == null) {
            instance = new GetInstallmentsForCloseInstallmentFlow();
        }
        return instance;
    }

    public void setParams(String cardToken, String cardLevel) {
        request = new GetInstallmentsRequest();
        request.cardToken = cardToken;
        request.cardLevel = cardLevel;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetInstallmentsForCloseInstallmentResponse.class);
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
        }, UrlConstants.getInstallmentsForCloseInstallment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
