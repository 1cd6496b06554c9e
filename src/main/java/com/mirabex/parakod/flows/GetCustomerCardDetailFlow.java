package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.GetCustomerCardDetailResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the detail of one credit card. One shared instance: card, response and errorResponse keep
 * the latest call until a later call replaces them; the answer is stored before the listener is
 * called.
 */
public class GetCustomerCardDetailFlow {
    private static GetCustomerCardDetailFlow instance;

    private JsonObject request;
    public CreditCardObj card;
    public GetCustomerCardDetailResponseObj response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private GetCustomerCardDetailFlow() {
    }

    public static GetCustomerCardDetailFlow getInstance() {
        if (instance == null)
            instance = new GetCustomerCardDetailFlow();
        return instance;
    }

    public void setRequest(String cardToken, String currencyCode, CreditCardObj card) {
        this.card = card;
        request = new JsonObject();
        request.addProperty("cardToken", cardToken);
        request.addProperty("currencyCode", currencyCode);
    }

    public void execute(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), GetCustomerCardDetailResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCustomerCardDetailV5, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
