package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.Collections;

/**
 * Makes a card the customer's default card. Shared instance: the answer is stored before the listener is called.
 */
public class UpdateCustomerDefaultCardFlow {
    private static UpdateCustomerDefaultCardFlow instance;
    private final Gson gson = new Gson();
    private String cardToken;

    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    private UpdateCustomerDefaultCardFlow() {
    }

    public static UpdateCustomerDefaultCardFlow getInstance() {
        if (instance == null)
            instance = new UpdateCustomerDefaultCardFlow();
        return instance;
    }

    public void setCardToken(String cardToken) {
        this.cardToken = cardToken;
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.insertOrUpdateCustomerDefaultCard, gson.toJson(Collections.singletonMap("CardToken", cardToken)), VolleyRequestType.JsonObject, "tag");
    }
}
