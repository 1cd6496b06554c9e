package com.mirabex.parakod.splash;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Resolves a short link ("?sl=") through the backend into the deep link id and object it opens.
 */
public class DeepLinkFlow {

    private final Gson gson = new Gson();
    private String deepLink;

    public DeepLinkRes response;
    public HeaderErrorResponse headerErrorResponse;

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public void resolve(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerErrorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), DeepLinkRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.retrieveShortlinks, gson.toJson(new ShortLinkRequest(deepLink)), VolleyRequestType.JsonObject, "RetrieveShortlinks");
    }

    static class ShortLinkRequest extends BaseRequestObj {
        @SerializedName("ShortLink")
        final String shortLink;

        ShortLinkRequest(String shortLink) {
            this.shortLink = shortLink;
        }
    }
}
