package com.mirabex.parakod.views.campaings.flow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.views.campaings.model.GetCampaignDescriptionResponseObj;

/**
 * Singleton that fetches a campaign's summary and rules (by its url and button id). The answer is kept in response, a failure's header error in errorResponse.
 */
public class GetCampaignDescriptionFlow {

    private static GetCampaignDescriptionFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public GetCampaignDescriptionResponseObj response;
    public HeaderErrorResponse errorResponse;

    private GetCampaignDescriptionFlow() {
    }

    public static GetCampaignDescriptionFlow getInstance() {
        if (instance == null) {
            instance = new GetCampaignDescriptionFlow();
        }
        return instance;
    }

    public void fetchDescription(String url, String buttonId, WalletResponseStatusListener listener) {
        request = new Request();
        request.url = url;
        request.buttonId = buttonId;
        send(listener);
    }

    private void send(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetCampaignDescriptionResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "GetCampaignDescription", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body. */
    private static class Request extends BaseRequestObj {
        @SerializedName("Url")
        String url;
        @SerializedName("ButtonId")
        String buttonId;

    }
}
