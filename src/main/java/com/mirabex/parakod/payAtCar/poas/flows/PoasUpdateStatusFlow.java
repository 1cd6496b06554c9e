package com.mirabex.parakod.payAtCar.poas.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;

import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Moves a POAS process to a new status; the screens use it to cancel one (CancelPoasPayment). One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class PoasUpdateStatusFlow {
    private static PoasUpdateStatusFlow instance;

    public BaseRequestObj request = new BaseRequestObj();
    public com.mirabex.parakod.walletObjects.BaseResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private PoasUpdateStatusFlow() {
    }

    public static PoasUpdateStatusFlow getInstance() {
        if (instance == null)
            instance = new PoasUpdateStatusFlow();
        return instance;
    }

    public void setStatus(int id, int status) {
        request = new Request(id, status);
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
                    response = gson.fromJson(result.toString(), com.mirabex.parakod.walletObjects.BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.cancelPoasPayment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final int Id;
        public final int Status;

        Request(int id, int status) {
            Id = id;
            Status = status;
        }
    }
}
