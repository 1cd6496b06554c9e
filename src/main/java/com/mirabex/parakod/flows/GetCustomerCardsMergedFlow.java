package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.CreditCardListResponseObject;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Fetches the customer's cards (GetCustomerCardsMergedV6, no body of its own). The last answer
 * stays on the shared instance, so other screens read it without asking again.
 */
public class GetCustomerCardsMergedFlow {

    private static GetCustomerCardsMergedFlow instance;
    private final Gson gson = new Gson();
    public CreditCardListResponseObject response;
    public HeaderErrorResponse errorResponse;

    private GetCustomerCardsMergedFlow() {
    }

    public static GetCustomerCardsMergedFlow getInstance() {
        if (instance == null) {
            instance = new GetCustomerCardsMergedFlow();
        }
        return instance;
    }

    public CreditCardListResponseObject getResponse() {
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
                    response = gson.fromJson(result.toString(), CreditCardListResponseObject.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCustomerCardsMergedV6, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
