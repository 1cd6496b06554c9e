package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Creates a virtual card on the card whose token the init call returned. One shared instance:
 * response and errorResponse keep the latest call until a later call replaces them; the answer is
 * stored before the listener is called.
 */
public class CreateVirtualCardFlow {
    private static CreateVirtualCardFlow instance;

    private JsonObject request;
    public CreateVirtualCardResponse response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private CreateVirtualCardFlow() {
    }

    public static CreateVirtualCardFlow getInstance() {
        if (instance == null)
            instance = new CreateVirtualCardFlow();
        return instance;
    }

    public void setCardToken(String cardToken) {
        request = new JsonObject();
        request.addProperty("cardToken", cardToken);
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
                    response = gson.fromJson(result.toString(), CreateVirtualCardResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.createVirtualCardV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
