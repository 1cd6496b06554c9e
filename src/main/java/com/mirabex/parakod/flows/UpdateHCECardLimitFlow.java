/*
 * Sends a card's new limit settings to the HCE limit endpoint. A caller fills the shared request
 * with createRequest and then calls updateCardLimit. Its callbacks parse the reply into response
 * or errorResponse before notifying the listener, and the caller reads those public fields
 * afterwards. One lazily created instance keeps this state across calls, so each call overwrites
 * the earlier request and result.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.UpdateHCECardRequestObj;

public class UpdateHCECardLimitFlow {private static UpdateHCECardLimitFlow instance;
    Gson gson = new Gson();
    public UpdateHCECardRequestObj request;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    public static UpdateHCECardLimitFlow getInstance() {
        if (instance == null) instance = new UpdateHCECardLimitFlow();
        return instance;
    }

    private UpdateHCECardLimitFlow() {

    }

    /**
     * Builds a new request from the five strings, passed through unchanged, and replaces any
     * earlier one. It must run at least once before updateCardLimit, or Gson serializes the null
     * request as the text "null".
     */
    public void createRequest(String limit,String limitRatio,String limitUsage,String mainCardToken,String mobilLogTime)
    {
        request=new UpdateHCECardRequestObj();
        request.setLimit(limit);
        request.setLimitRatio(limitRatio);
        request.setLimitUsage(limitUsage);
        request.setMainCardToken(mainCardToken);
        request.setMobilLogTime(mobilLogTime);

    }

    public void updateCardLimit(final WalletResponseStatusListener listener) {

        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationFailed(Object object) {
                // A failure with no payload goes to Exception. Any payload is parsed as a header
                // error and reported as unAuthorized, whatever the failure was.
                if(object==null){
                    listener.Exception();
                }else{
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object object) {
                // A success replaces response but leaves any errorResponse from an earlier failure
                // in place.
                if(object!=null){
                    response=gson.fromJson(object.toString(), BaseResponseObj.class);
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }
        };

        String jsonString = gson.toJson(request);
        // Hands the callbacks, endpoint constant, JSON body, request type and "HCE" tag to
        // VolleyHandler; the outcome comes back later through async.
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.UPDATE_HCE_CARD_LIMIT_URL, jsonString, VolleyRequestType.JsonObject,"HCE");

    }
}
