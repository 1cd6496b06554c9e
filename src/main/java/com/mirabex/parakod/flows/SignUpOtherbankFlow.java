package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.CustomerItemOBObj;
import com.mirabex.parakod.walletObjects.DeviceObject;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.SignUpOtherbankResponseObj;

/**
 * Singleton that signs a customer of another bank up with the device they use (service
 * SignUpOtherbank). setRequest must run before start; the answer is kept in response, a failure's
 * header error in responseHeader.
 */
public class SignUpOtherbankFlow {

    private static SignUpOtherbankFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public SignUpOtherbankResponseObj response;
    public HeaderErrorResponse responseHeader;

    private SignUpOtherbankFlow() {
    }

    public static SignUpOtherbankFlow getInstance() {
        if (instance == null) {
            instance = new SignUpOtherbankFlow();
        }
        return instance;
    }

    public void setRequest(CustomerItemOBObj customer, DeviceObject device) {
        request = new Request();
        request.customer = customer;
        request.device = device;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    responseHeader = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), SignUpOtherbankResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "SignUpOtherbank", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body: the customer's details and the device's. */
    private static class Request extends BaseRequestObj {
        CustomerItemOBObj customer;
        DeviceObject device;
    }
}
