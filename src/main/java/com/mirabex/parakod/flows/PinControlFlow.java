/*
 * Sends a PIN to the pin-control endpoint and keeps the server's answer on a shared instance for
 * callers to read. setPin2 builds the request, and sendPinControl serializes that request at the
 * moment it is called, so setPin2 must come first. The asynchronous callbacks then fill either
 * response or errorResponse and notify the listener.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PinControlRequestObj;
import com.mirabex.parakod.walletObjects.PinControlResponseObj;

public class PinControlFlow {

    /**
     * Created on the first getInstance call and reused afterwards, so every caller shares one
     * request and one pair of result fields.
     */
    private static PinControlFlow instance;
    Gson gson;

    PinControlRequestObj request;
    public PinControlResponseObj response;
    public HeaderErrorResponse errorResponse;

    private PinControlFlow(){
        gson = new Gson();
    }

    public static PinControlFlow getInstance(){
        if(instance == null){
            instance = new PinControlFlow();
        }
        return instance;
    }

    public void setPin2(String pin){
        // Each call replaces the earlier request object instead of changing it.
        request = new PinControlRequestObj();
        request.setPin(pin);
    }

    /**
     * If setPin2 never ran, request is null and Gson writes the JSON literal null as the body.
     */
    public void sendPinControl(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                // A failure that carries a payload is parsed as a server error body and reported
                // as unAuthorized. A failure with no payload is reported as Exception.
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

                    // The reply is stored before Success fires, so the listener can read response
                    // inside its callback.
                    response = gson.fromJson(result.toString(), PinControlResponseObj.class);

                    listener.Success();

                } else {

                    listener.Exception();

                }
            }
        }, UrlConstants.pinControl,
                gson.toJson(request),
                VolleyRequestType.JsonObject,
                "tag"
        );
    }
}
