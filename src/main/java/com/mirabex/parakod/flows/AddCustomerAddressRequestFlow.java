package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Adds an address to the customer's profile (AddCustomerAddress). Shared instance: the request set
 * last and the last answer stay on it.
 */
public class AddCustomerAddressRequestFlow {
    private static AddCustomerAddressRequestFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public BaseResponseObj response;
    public HeaderErrorResponse responseHeader;

    public static AddCustomerAddressRequestFlow getInstance() {
        if (instance == null) {
            instance = new AddCustomerAddressRequestFlow();
        }
        return instance;
    }

    public void setRequestParameters(String address, String city, String district, String addressName, String postalCode,
                                     String town, String tckn, String name, String surname) {
        request = new Request();
        request.address = address;
        request.city = city;
        request.district = district;
        request.addressName = addressName;
        request.postalCode = postalCode;
        request.town = town;
        request.tckn = tckn;
        request.name = name;
        request.surname = surname;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    responseHeader = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.addCustomerAddress, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        String address;
        String city;
        String district;
        String addressName;
        String postalCode;
        String town;
        String tckn;
        String name;
        String surname;
    }
}
