package com.mirabex.parakod.payAtCar.poas.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.payAtCar.poas.service.response.PoasCurrentProcessResponse;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Fetches the customer's latest POAS process (GetLastPoDetail, empty body). One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class PoasGetAvailableProcess {
    private static PoasGetAvailableProcess instance;

    public BaseRequestObj request = new BaseRequestObj();
    public PoasCurrentProcessResponse response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private PoasGetAvailableProcess() {
    }

    public static PoasGetAvailableProcess getInstance() {
        if (instance == null)
            instance = new PoasGetAvailableProcess();
        return instance;
    }

    public void send(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), PoasCurrentProcessResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getLastPoDetail, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
