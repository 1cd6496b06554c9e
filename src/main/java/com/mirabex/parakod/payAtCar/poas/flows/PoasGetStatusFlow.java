package com.mirabex.parakod.payAtCar.poas.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.payAtCar.poas.service.response.PoStatusControlResponse;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks the state of one POAS process by its id (PoStatusControl). One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class PoasGetStatusFlow {
    private static PoasGetStatusFlow instance;

    public BaseRequestObj request = new BaseRequestObj();
    public PoStatusControlResponse response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private PoasGetStatusFlow() {
    }

    public static PoasGetStatusFlow getInstance() {
        if (instance == null)
            instance = new PoasGetStatusFlow();
        return instance;
    }

    public void setId(int id) {
        request = new Request(id);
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
                    response = gson.fromJson(result.toString(), PoStatusControlResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.poStatusControl, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final int Id;

        Request(int id) {
            Id = id;
        }
    }
}
