/*
 * Keeps one shared instance that posts a card token to the virtual-card init endpoint and stores
 * the parsed outcome for callers to read. setCardToken2 has to run first, because sendInitRequest
 * serializes whatever cardSettingItem holds at call time. A success reply is parsed into response
 * and the listener gets Success. A failure with a body is parsed into errorResponse and reported
 * as unAuthorized, and a failure without one is reported as Exception.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CardSettingItemObj;
import com.mirabex.parakod.walletObjects.CreateVirtualCardInitResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CreateVirtualCardInitFlow {
    private static CreateVirtualCardInitFlow instance;

    /**
     * Request body; it stays null until setCardToken2 is called, and in that case Gson serializes
     * it as the JSON literal null.
     */
    CardSettingItemObj cardSettingItem;
    public CreateVirtualCardInitResponse response;
    public HeaderErrorResponse errorResponse;

    Gson gson = new Gson();

    private CreateVirtualCardInitFlow() {
    }

    /**
     * Lazy singleton: the first call creates the instance, so response and errorResponse persist
     * between callers until a later reply overwrites them.
     */
    public static CreateVirtualCardInitFlow getInstance() {
        if (instance == null)
            instance = new CreateVirtualCardInitFlow();
        return instance;
    }

    public void sendInitRequest(final WalletResponseStatusListener listener) {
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
                if (result.toString() != null) {
                    response = gson.fromJson(result.toString(), CreateVirtualCardInitResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.createVirtualCardInit, gson.toJson(cardSettingItem), VolleyRequestType.JsonObject, "tag");
    }

    /**
     * Replaces any earlier body with a fresh object that holds only this token.
     */
    public void setCardToken2(String cardToken) {
        cardSettingItem = new CardSettingItemObj();
        cardSettingItem.setCardToken(cardToken);
    }

}
