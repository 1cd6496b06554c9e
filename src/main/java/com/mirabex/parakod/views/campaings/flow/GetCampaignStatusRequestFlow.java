package com.mirabex.parakod.views.campaings.flow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.views.campaings.model.GetCampaignStatusObject;

/**
 * Singleton that fetches the customer's status in a campaign (by the campaign's url). The answer is kept in status, a failure's header error in errorResponse.
 */
public class GetCampaignStatusRequestFlow {

    private static GetCampaignStatusRequestFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public GetCampaignStatusObject status;
    public HeaderErrorResponse errorResponse;

    private GetCampaignStatusRequestFlow() {
    }

    public static GetCampaignStatusRequestFlow getInstance() {
        if (instance == null) {
            instance = new GetCampaignStatusRequestFlow();
        }
        return instance;
    }

    public void prepareRequest(String url) {
        request = new Request();
        request.url = url;
    }

    public void fetchStatus(WalletResponseStatusListener listener) {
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
                    status = gson.fromJson(result.toString(), GetCampaignStatusObject.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "GetCampaignStatus", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body. */
    private static class Request extends BaseRequestObj {
        @SerializedName("Url")
        String url;

    }
}
