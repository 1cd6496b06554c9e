package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks the backend for one of its session messages (GetStMessages) by name; the 3D Secure screens
 * send "HotSessionCheck" to be sure the session is alive before opening the bank's page.
 */
public class GetStMessagesFlow {

    private static GetStMessagesFlow instance;
    private final Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse header;

    private GetStMessagesFlow() {
    }

    public static GetStMessagesFlow getInstance() {
        if (instance == null) {
            instance = new GetStMessagesFlow();
        }
        return instance;
    }

    public void execute(String messageName, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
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
        }, UrlConstants.getStMessages, gson.toJson(new StMessageRequest(messageName)), VolleyRequestType.JsonObject, "tag");
    }

    static class StMessageRequest extends BaseRequestObj {
        @SerializedName("MessageName")
        final String messageName;

        StMessageRequest(String messageName) {
            this.messageName = messageName;
        }
    }
}
