package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks whether the device's customer already exists before an activation (Utility's activation
 * checks): the answer's status tells how the activation goes on (0 keeps the HCE data, 1 and 2
 * wipe it, anything else starts over). The operation name is not named anywhere else in the app.
 */
public class CheckExistingCustomerFlow {

    public static final String OPERATION = "CheckExistingCustomer";

    private final Gson gson = new Gson();
    public CheckExistingCustomerResponse response;
    public HeaderErrorResponse errorResponse;

    public static CheckExistingCustomerFlow create() {
        return new CheckExistingCustomerFlow();
    }

    public void call(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), CheckExistingCustomerResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, OPERATION, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }

    public static class CheckExistingCustomerResponse extends BaseResponseObj {
        @SerializedName("Status")
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
