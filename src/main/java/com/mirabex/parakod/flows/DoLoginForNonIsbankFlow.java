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
import com.mirabex.parakod.walletObjects.DoLoginNonIsbankResponseObj;
import com.mirabex.parakod.walletObjects.DeviceObject;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil;
import com.mirabex.parakod.maximum_wallet.WalletApplication;

/**
 * Logs in a customer of another bank (outside the bank's own channel) with the customer number
 * that this device was activated for, the password and the device. The answer ({@link #ResponseBag})
 * says whether the SMS code (MOK) step is forced and which devices are registered.
 */
public class DoLoginForNonIsbankFlow {

    private static DoLoginForNonIsbankFlow instance;
    private final Gson gson = new Gson();

    public DoLoginForNonIsbankRequest request;
    public DoLoginNonIsbankResponseObj ResponseBag = new DoLoginNonIsbankResponseObj();
    public HeaderErrorResponse errorResponse;

    public static DoLoginForNonIsbankFlow getInstance() {
        if (instance == null) {
            instance = new DoLoginForNonIsbankFlow();
        }
        return instance;
    }

    public void setRequest(String password, DeviceObject device) {
        request = new DoLoginForNonIsbankRequest();
        request.customerNo = DeviceMatchingUtil.getCustomerNumber(WalletApplication.getInstance());
        request.password = password;
        request.dObject = device;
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
                ResponseBag = gson.fromJson(result.toString(), DoLoginNonIsbankResponseObj.class);
                if (ResponseBag.isSuccess()) {
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.doLoginForExternalChannel, gson.toJson(request), VolleyRequestType.JsonObject, ApplicationConstants.BusinessServiceUrlDevLogin);
    }

    public static class DoLoginForNonIsbankRequest extends BaseRequestObj {
        @SerializedName("CustomerNo")
        public String customerNo;
        @SerializedName("Password")
        public String password;
        @SerializedName("DObject")
        public DeviceObject dObject;
    }
}
