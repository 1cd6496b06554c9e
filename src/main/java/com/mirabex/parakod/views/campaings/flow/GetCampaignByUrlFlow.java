package com.mirabex.parakod.views.campaings.flow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.views.campaings.model.GetCampaignByUrlResponseObj;

/**
 * Singleton that looks a campaign up by a link (a deep link or a shared url). The answer is kept in response, a failure's header error in errorResponse.
 */
public class GetCampaignByUrlFlow {

    private static GetCampaignByUrlFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public GetCampaignByUrlResponseObj response;
    public HeaderErrorResponse errorResponse;

    private GetCampaignByUrlFlow() {
    }

    public static GetCampaignByUrlFlow getInstance() {
        if (instance == null) {
            instance = new GetCampaignByUrlFlow();
        }
        return instance;
    }

    public void fetchByUrl(String url, WalletResponseStatusListener listener) {
        request = new Request();
        request.url = url;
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
                    response = gson.fromJson(result.toString(), GetCampaignByUrlResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "GetCampaignByUrl", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body. */
    private static class Request extends BaseRequestObj {
        @SerializedName("Url")
        String url;

    }
}
