package com.mirabex.parakod.views.campaings.flow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.views.campaings.model.CampaignApplyResponseObj;

/**
 * Singleton that joins the customer to a campaign. prepareRequest sets the screen it is joined from and the campaign's ids; submit sends it and keeps the answer in response, a failure's header error in errorResponse.
 */
public class CampaignApplyRequestFlow {

    private static CampaignApplyRequestFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public CampaignApplyResponseObj response;
    public HeaderErrorResponse errorResponse;

    private CampaignApplyRequestFlow() {
    }

    public static CampaignApplyRequestFlow getInstance() {
        if (instance == null) {
            instance = new CampaignApplyRequestFlow();
        }
        return instance;
    }

    public void prepareRequest(String pageName, String campaignId, String campaignCode, String evamCampaignId, String campaignDetail) {
        request = new Request();
        request.pageName = pageName;
        request.campaignId = campaignId;
        request.campaignCode = campaignCode;
        request.evamCampaignId = evamCampaignId;
        request.campaignDetail = campaignDetail;
    }

    public void submit(WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), CampaignApplyResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "ApplyCampaign", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body. */
    private static class Request extends BaseRequestObj {
        @SerializedName("PageName")
        String pageName;
        @SerializedName("CampaignId")
        String campaignId;
        @SerializedName("CampaignCode")
        String campaignCode;
        @SerializedName("EvamCampaignId")
        String evamCampaignId;
        @SerializedName("CampaignDetail")
        String campaignDetail;

    }
}
