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

import java.util.List;

/**
 * Asks for digital statements of the chosen cards (ApproveDigitalExtract). Shared instance: the
 * request set last and the last answer stay on it.
 */
public class ApproveDigitalExtractFlow {
    private static ApproveDigitalExtractFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    public static ApproveDigitalExtractFlow getInstance() {
        if (instance == null) {
            instance = new ApproveDigitalExtractFlow();
        }
        return instance;
    }

    public void populateRequest(List<String> cardTokens, boolean allCards) {
        request = new Request();
        request.cardTokens = cardTokens;
        request.allCards = allCards;
    }

    public void approveDigitalExtract(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.approveDigitalExtract, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        @SerializedName("CardTokenList")
        List<String> cardTokens;
        @SerializedName("IsAllCards")
        boolean allCards;
    }
}
