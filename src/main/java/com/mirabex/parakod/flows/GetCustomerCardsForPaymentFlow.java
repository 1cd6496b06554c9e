package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCustomerCardsForPaymentResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that asks which cards (and how many points) the customer can pay a given payment
 * with. setParameters replaces the request; execute posts it and keeps the parsed answer in
 * response, or the header error in errorResponse.
 */
public class GetCustomerCardsForPaymentFlow {

    private static GetCustomerCardsForPaymentFlow instance;
    private final Gson gson;
    public GetCustomerCardsForPaymentRequest request;
    public GetCustomerCardsForPaymentResponse response;
    public HeaderErrorResponse errorResponse;

    private GetCustomerCardsForPaymentFlow() {
        gson = new Gson();
    }

    public static GetCustomerCardsForPaymentFlow getInstance() {
        if (instance == null) {
            instance = new GetCustomerCardsForPaymentFlow();
        }
        return instance;
    }

    /**
     * processType is PaymentProcessTypeV2's number.
     */
    public void setParameters(int processType, int installmentCount, String merchantId, String sectionCode) {
        request = new GetCustomerCardsForPaymentRequest(processType, installmentCount, merchantId, sectionCode);
    }

    public GetCustomerCardsForPaymentResponse getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetCustomerCardsForPaymentResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCustomerCardsForPaymentV6, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
