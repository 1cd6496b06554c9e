package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.CustomerInfo;
import com.mirabex.parakod.maxiPara.data.Step2p2v2ResObj;

/**
 * Lists the MaxiPara cards and contracts for the chosen owner (the customer's own card). One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class MaxiParaBoardingFlow {
    private static MaxiParaBoardingFlow instance;

    public CustomerInfo request;
    public Step2p2v2ResObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private MaxiParaBoardingFlow() {
    }

    public static MaxiParaBoardingFlow getInstance() {
        if (instance == null)
            instance = new MaxiParaBoardingFlow();
        return instance;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        request = customerInfo;
    }

    public void request(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), Step2p2v2ResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.maxiParaStep1P2V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
