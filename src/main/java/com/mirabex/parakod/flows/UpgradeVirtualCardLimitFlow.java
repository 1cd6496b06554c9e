/*
 * Raises a virtual card's limit for a set duration and parses the reply as a
 * CreateVirtualCardResponse. createRequest builds the private request, and upgradeLimit serializes
 * it and posts it to the upgrade endpoint. Its callbacks fill response or errorResponse and then
 * signal the listener. All callers share one lazily created instance, so the last request and
 * result stay on it until they are replaced.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.OneClickDetail;
import com.mirabex.parakod.walletObjects.UpgradeVirtualCardLimitReqOBJ;

public class UpgradeVirtualCardLimitFlow {
    private static UpgradeVirtualCardLimitFlow instance;
    private UpgradeVirtualCardLimitReqOBJ request;
    public CreateVirtualCardResponse response;
    public HeaderErrorResponse errorResponse;

    public static UpgradeVirtualCardLimitFlow getInstance() {
        if (instance == null) instance = new UpgradeVirtualCardLimitFlow();
        return instance;
    }

    private UpgradeVirtualCardLimitFlow()
    {

    }

    public void upgradeLimit(final WalletResponseStatusListener listener){
        // A fresh Gson is made for each call and used for the outgoing body and both callbacks.
        final Gson gson = new Gson();

        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationSucceded(Object object) {
                if(object.toString()!=null){
                    // response is overwritten only here; errorResponse from an earlier failure is
                    // not cleared.
                    response=gson.fromJson(object.toString(), CreateVirtualCardResponse.class);
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object object) {
                if(object==null){
                    listener.Exception();
                }else{
                    // Any failure payload is treated as a header error and reported as
                    // unAuthorized; only a null payload maps to Exception.
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        };

        String jsonString = gson.toJson(request);
        // Sent with the generic "tag" label that other flows in this package also use.
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.UPGRADE_VIRTUAL_CARD_LIMIT_URL, jsonString, VolleyRequestType.JsonObject,"tag");

    }

    /**
     * Replaces the held request. The double limit and int duration are passed through unchanged,
     * and the OneClickDetail reference is stored as given.
     */
    public void createRequest(String virtualCardToken, double limit, int limitExpireDuration, OneClickDetail oneClickDetail) {
       this.request = new UpgradeVirtualCardLimitReqOBJ();
       request.setVirtualCardToken(virtualCardToken);
       request.setLimit(limit);
       request.setLimitExpireDuration(limitExpireDuration);
       request.setOneClickDetail(oneClickDetail);
    }
}
