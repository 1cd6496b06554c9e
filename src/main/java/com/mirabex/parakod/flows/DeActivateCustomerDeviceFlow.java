package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.ApplicationConstants;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.DeactivateCustomerDevice;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Closes this device for the customer's wallet (the customer's "stop using this device"): the
 * backend forgets the device's registration.
 */
public class DeActivateCustomerDeviceFlow {

    private static DeActivateCustomerDeviceFlow instance;
    private final Gson gson = new Gson();

    public DeactivateCustomerDevice request;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    public static DeActivateCustomerDeviceFlow getInstance() {
        if (instance == null) {
            instance = new DeActivateCustomerDeviceFlow();
        }
        return instance;
    }

    public void setRequest(DeactivateCustomerDevice request) {
        this.request = request;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result == null) {
                    listener.Exception();
                    return;
                }
                response = gson.fromJson(result.toString(), BaseResponseObj.class);
                if (response.isSuccess()) {
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.deactivateDeviceForExternalChannel, gson.toJson(request), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin);
    }
}
