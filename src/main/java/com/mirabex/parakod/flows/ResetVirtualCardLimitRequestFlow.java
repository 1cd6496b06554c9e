/*
 * Asks the server to reset a virtual card's limit, naming the card by its token, and stores the
 * reply parsed as CreateVirtualCardResponse. The request is built inside resetLimit on each call,
 * so no setup call is needed first. The callbacks fill response or errorResponse on the shared
 * instance and then notify the listener.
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

import java.util.HashMap;
import java.util.Map;

public class ResetVirtualCardLimitRequestFlow {

    private static ResetVirtualCardLimitRequestFlow instance;
    Gson gson;

    public CreateVirtualCardResponse response;
    public HeaderErrorResponse errorResponse;

    private ResetVirtualCardLimitRequestFlow(){
        gson = new Gson();
    }

    public static ResetVirtualCardLimitRequestFlow getInstance(){
        if(instance == null){
            instance = new ResetVirtualCardLimitRequestFlow();
        }
        return instance;
    }

    public void resetLimit(String token, final WalletResponseStatusListener listener) {

        // Built fresh on each call. A token of "abc" is serialized as {"virtualCardToken":"abc"}.
        Map<String,String> request = new HashMap<>();
        request.put("virtualCardToken", token);

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                // A missing payload is reported as Exception. A payload is parsed as an error body
                // and reported as unAuthorized.
                if (result == null) {

                    listener.Exception();

                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);

                    listener.unAuthorized();

                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result.toString() != null) {

                    // The reply is stored before Success fires, so the listener can read it right
                    // away.
                    response = gson.fromJson(result.toString(), CreateVirtualCardResponse.class);

                    listener.Success();

                } else {

                    listener.Exception();

                }
            }
        }, UrlConstants.resetVirtualCardLimitV2,
                gson.toJson(request),
                VolleyRequestType.JsonObject,
                "tag"
        );
    }
}
