/*
 * Calls the reject-digital-extract endpoint with an empty body and stores the parsed reply. Unlike
 * the other flows, every failure is reported as unAuthorized, and an error body is parsed only
 * when a payload exists. The constructor is public, so instances made outside getInstance keep
 * their own result fields.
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

public class RejectDigitalExtractFlow {

    private static RejectDigitalExtractFlow instance;
    Gson gson;

    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    public RejectDigitalExtractFlow(){
        gson = new Gson();
    }

    public static RejectDigitalExtractFlow getInstance(){
        if(instance == null){
            instance = new RejectDigitalExtractFlow();
        }
        return instance;
    }

    /**
     * No parameters are sent, so the body is an empty string rather than JSON.
     */
    public void rejectDigitalExtract(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                // With a null payload, errorResponse keeps whatever an earlier failed call stored
                // there.
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                }
                listener.unAuthorized();
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result.toString() != null) {

                    // The reply is stored before Success fires, so the listener can read response
                    // inside its callback.
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);

                    listener.Success();

                } else {

                    listener.Exception();

                }
            }
        }, UrlConstants.rejectDigitalExtract,
                "",
                VolleyRequestType.JsonObject,
                "tag"
        );
    }

}
