package com.mirabex.parakod.views.campaings.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetClosestLBSResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.LatLngObj;

/**
 * The places of one campaign nearest to the customer (GetClosestCampaignByCampaignIdV3). Asked
 * like the nearest-branch searches (the customer's location as MyLocation) and answered in their
 * shape (LBSList, nearest first). The answer is kept in response, a failure's header error in
 * errorResponse.
 */
public class GetClosestCampaignByCampaignIdFlow {
    private final Gson gson = new Gson();
    public GetClosestLBSResponse response;
    public HeaderErrorResponse errorResponse;

    public void execute(String campaignId, LatLngObj myLocation, final WalletResponseStatusListener listener) {
        Request request = new Request();
        request.CampaignId = campaignId;
        request.MyLocation = myLocation;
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
                    response = gson.fromJson(result.toString(), GetClosestLBSResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getClosestCampaignByCampaignIdV3, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body. */
    private static class Request extends BaseRequestObj {
        String CampaignId;
        LatLngObj MyLocation;
    }
}
