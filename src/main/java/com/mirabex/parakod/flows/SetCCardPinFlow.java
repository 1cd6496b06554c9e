package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.SetCCardPinRequestObj;
import com.mirabex.parakod.walletObjects.SetCCardPinResponseObj;

/**
 * Shared instance that sets a card's PIN. sendPinRequest sends the call; the answer goes to the
 * listener given by setListener, which the caller sets right after (before the answer arrives).
 */
public class SetCCardPinFlow {
    private static SetCCardPinFlow instance = null;
    private SetCCardPinRequestObj request;
    private WalletResponseStatusListener listener;
    Gson gson = new Gson();
    public SetCCardPinResponseObj response;
    public HeaderErrorResponse headerError;

    private SetCCardPinFlow() {
    }

    public static SetCCardPinFlow getInstance() {
        if (instance == null)
            instance = new SetCCardPinFlow();
        return instance;
    }

    public void setListener(WalletResponseStatusListener listener) {
        this.listener = listener;
    }

    public void sendPinRequest(String cardToken, String expireDate, String cvv, String pin) {
        request = new SetCCardPinRequestObj();
        request.cardToken = cardToken;
        request.expireDate = expireDate;
        request.cvv = cvv;
        request.pin = pin;

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), SetCCardPinResponseObj.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data != null) {
                    headerError = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else
                    listener.Exception();
            }
        }, UrlConstants.setCCardPin, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
