package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCardPostponeSettingResponseOBJ;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the postpone options of one card transaction. One shared instance: response and
 * headerError keep the latest call; the answer is stored before the listener is called.
 */
public class GetCardPostponeSettingsFlow {
    private static GetCardPostponeSettingsFlow instance;

    private JsonObject request;
    public GetCardPostponeSettingResponseOBJ response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private GetCardPostponeSettingsFlow() {
    }

    public static GetCardPostponeSettingsFlow create() {
        if (instance == null)
            instance = new GetCardPostponeSettingsFlow();
        return instance;
    }

    public void setCardParams(String cardToken, String txnGuid) {
        request = new JsonObject();
        request.addProperty("cardToken", cardToken);
        request.addProperty("guid", txnGuid);
    }

    /**
     * A transaction still waiting (isWaiting) is sent to its own operation.
     */
    public void load(boolean isWaiting, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetCardPostponeSettingResponseOBJ.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, isWaiting ? UrlConstants.getCardPostponeSettingsForWaitingTransaction : UrlConstants.getCardPostponeSettings, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
