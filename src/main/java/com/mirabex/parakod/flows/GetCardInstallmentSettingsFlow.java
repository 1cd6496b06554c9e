package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCardInstallmentSettingsResponseOBJ;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the installment options of one card transaction. One shared instance: response and
 * headerError keep the latest call; the answer is stored before the listener is called.
 */
public class GetCardInstallmentSettingsFlow {
    private static GetCardInstallmentSettingsFlow instance;

    private JsonObject request;
    public GetCardInstallmentSettingsResponseOBJ response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private GetCardInstallmentSettingsFlow() {
    }

    public static GetCardInstallmentSettingsFlow getInstance() {
        if (instance == null)
            instance = new GetCardInstallmentSettingsFlow();
        return instance;
    }

    public void setParams(String cardToken, String txnGuid) {
        request = new JsonObject();
        request.addProperty("cardToken", cardToken);
        request.addProperty("guid", txnGuid);
    }

    /**
     * A transaction still waiting (isWaiting) is sent to its own operation.
     */
    public void execute(boolean isWaiting, final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), GetCardInstallmentSettingsResponseOBJ.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, isWaiting ? UrlConstants.getCardInstallmentSettingsForWaitingTransaction : UrlConstants.getCardInstallmentSettings, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
