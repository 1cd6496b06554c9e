package com.mirabex.parakod.cardsettings.qrsettings;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.Collections;

/**
 * Asks for the QR code that stands for one of the customer's cards, so that others can send
 * money to it (the request money screen).
 */
public class GetKkptCardOwnerQrDetailsFlow {

    private static GetKkptCardOwnerQrDetailsFlow instance;

    public KkptCardOwnerQrDetailsRes response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private GetKkptCardOwnerQrDetailsFlow() {
    }

    public static GetKkptCardOwnerQrDetailsFlow getInstance() {
        if (instance == null)
            instance = new GetKkptCardOwnerQrDetailsFlow();
        return instance;
    }

    public void fetchQrDetails(String cardToken, final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), KkptCardOwnerQrDetailsRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getKKPTCardOwnerQrDetails, gson.toJson(Collections.singletonMap("CardToken", cardToken)), VolleyRequestType.JsonObject, "tag");
    }
}
