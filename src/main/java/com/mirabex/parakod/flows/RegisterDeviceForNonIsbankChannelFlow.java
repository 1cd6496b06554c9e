/*
 * Posts a caller-supplied ValidateOTPSTNewRequestObj to the device-registration endpoint and keeps
 * the parsed reply on a shared instance. setRequest must run before registerDevice, because the
 * request is serialized when registerDevice is called. The callbacks store either response or
 * errorResponse and then notify the listener, which reads those public fields.
 */
package com.mirabex.parakod.flows;

import android.content.Context;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RegisterDeviceForNonIsbankChannelV3Res;
import com.mirabex.parakod.walletObjects.ValidateOTPSTNewRequestObj;

public class RegisterDeviceForNonIsbankChannelFlow {

    private static RegisterDeviceForNonIsbankChannelFlow instance;
    Gson gson;
    ValidateOTPSTNewRequestObj request;
    public RegisterDeviceForNonIsbankChannelV3Res response;
    public HeaderErrorResponse errorResponse;
    private RegisterDeviceForNonIsbankChannelFlow (){
        gson = new Gson();
    }

    public static RegisterDeviceForNonIsbankChannelFlow getInstance(Context context){
        if(instance == null){
            instance = new RegisterDeviceForNonIsbankChannelFlow();
        }
        return instance;
    }




    /**
     * Serializes the request stored at this moment. A null request is sent as the JSON literal
     * null.
     */
    public void registerDevice(final WalletResponseStatusListener listener) {

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                // A payload is parsed as an error body and reported as unAuthorized. No payload is
                // reported as Exception.
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);

                    listener.unAuthorized();


                } else {

                    listener.Exception();

                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result.toString() != null) {

                    // The reply is stored before Success fires, so the listener can read it at
                    // once.
                    response = gson.fromJson(result.toString(), RegisterDeviceForNonIsbankChannelV3Res.class);

                    listener.Success();

                } else {

                    listener.Exception();

                }
            }
        }, UrlConstants.registerDeviceForNonIsbankChannelV3,
                gson.toJson(request),
                VolleyRequestType.JsonObject,
                "tag"
        );
    }

    /**
     * Keeps the reference as given. The object is only serialized when registerDevice runs, so
     * changes made to it before then are sent.
     */
    public void setRequest(ValidateOTPSTNewRequestObj request) {
        this.request = request;
    }
}
