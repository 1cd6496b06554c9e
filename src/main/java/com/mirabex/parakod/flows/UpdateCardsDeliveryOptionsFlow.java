package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.DeliveryOptions;

/**
 * Updates how a card's statement is delivered (address, e-mail, SMS), for that card or all cards. Shared instance: the answer is stored before the listener is called.
 */
public class UpdateCardsDeliveryOptionsFlow {
    private static UpdateCardsDeliveryOptionsFlow instance;
    private final Gson gson = new Gson();
    private DeliveryOptions deliveryOptions;

    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    private UpdateCardsDeliveryOptionsFlow() {
    }

    public static UpdateCardsDeliveryOptionsFlow getInstance() {
        if (instance == null)
            instance = new UpdateCardsDeliveryOptionsFlow();
        return instance;
    }

    public void setDeliveryOptions(DeliveryOptions deliveryOptions) {
        this.deliveryOptions = deliveryOptions;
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
        }, UrlConstants.updateCardsDeliveryOptions, gson.toJson(deliveryOptions), VolleyRequestType.JsonObject, "tag");
    }
}
