package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.ActivateCreditCardVO;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Activates a card that passed its 3D Secure check (ActivateCreditCard). Shared instance: the card
 * set last and the last answer stay on it.
 */
public class ActivateCreditCardFlow {
    private static ActivateCreditCardFlow instance;
    private final Gson gson = new Gson();
    private ActivateCreditCardVO creditCardVO;
    public BaseResponseObj response;
    public HeaderErrorResponse header;

    public static ActivateCreditCardFlow getInstance() {
        if (instance == null) {
            instance = new ActivateCreditCardFlow();
        }
        return instance;
    }

    public void setCreditCardVO(ActivateCreditCardVO creditCardVO) {
        this.creditCardVO = creditCardVO;
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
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
        }, UrlConstants.activateCreditCard, gson.toJson(creditCardVO), VolleyRequestType.JsonObject, "tag");
    }
}
