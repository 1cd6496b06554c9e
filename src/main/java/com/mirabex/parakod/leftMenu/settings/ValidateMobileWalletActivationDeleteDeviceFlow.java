/*
 * Sends the delete-device activation validation request as JSON and reports back through a
 * WalletResponseStatusListener. One shared instance stores the parsed result in its public
 * response or errorResponse field before calling the listener. Callers therefore read those fields
 * from inside their callbacks, and a later request overwrites them.
 */
package com.mirabex.parakod.leftMenu.settings;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewReqOBJ;
import com.mirabex.parakod.walletObjects.ValidateMobileWalletActivationWithMNoNewRespObj;

public class ValidateMobileWalletActivationDeleteDeviceFlow {
    private static ValidateMobileWalletActivationDeleteDeviceFlow instance = new ValidateMobileWalletActivationDeleteDeviceFlow();
    public ValidateMobileWalletActivationWithMNoNewRespObj response;
    public HeaderErrorResponse errorResponse;

    private ValidateMobileWalletActivationDeleteDeviceFlow() {
    }

    public static ValidateMobileWalletActivationDeleteDeviceFlow getInstance() {
        return instance;
    }

    /* Protocol: ValidateMobileWalletActivationDeleteDeviceFlow
      Cihaz silme istegi gonderir.. */
    public void sendDeleteDeviceRequest(ValidateMobileWalletActivationWithMNoNewReqOBJ reqData, final WalletResponseStatusListener listener) {
        String requestObj = "", requestUrl = "";
        final Gson gson = new Gson();
        final VolleyRequestType requestType = VolleyRequestType.JsonObject;
        requestUrl = UrlConstants.validateMobileWalletActivationDeleteDevice;
        // Gson serializes the request object's fields into the JSON body.
        requestObj = gson.toJson(reqData);

        AsyncListener devicelistListener = new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object operation) {
                // A failure with no payload maps to Exception; any payload is parsed as a
                // HeaderErrorResponse and reported as unAuthorized.
                if (operation == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(operation.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object operation) {
                // A null success payload is reported as Exception, so Success is reached only
                // after response has been parsed from the payload.
                if (operation != null) {
                    response = gson.fromJson(operation.toString(), ValidateMobileWalletActivationWithMNoNewRespObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        };
        // The handler gets the listener, URL, JSON body, request type and a tag string; no
        // reference to it is kept.
        new VolleyHandler(devicelistListener, requestUrl, requestObj, requestType, "FACELIFTV3");
    }
}
