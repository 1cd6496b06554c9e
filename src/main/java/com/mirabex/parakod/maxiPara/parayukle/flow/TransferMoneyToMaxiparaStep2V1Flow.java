package com.mirabex.parakod.maxiPara.parayukle.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep2V1ReqObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Load step 2 from an account. setListener sends the request set before. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class TransferMoneyToMaxiparaStep2V1Flow {
    private static TransferMoneyToMaxiparaStep2V1Flow instance;

    public TransferMoneyToMaxiparaStep2V1ReqObj request;
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private TransferMoneyToMaxiparaStep2V1Flow() {
    }

    public static TransferMoneyToMaxiparaStep2V1Flow getInstance() {
        if (instance == null)
            instance = new TransferMoneyToMaxiparaStep2V1Flow();
        return instance;
    }

    public void setRequest(TransferMoneyToMaxiparaStep2V1ReqObj request) {
        this.request = request;
    }

    public void setListener(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.transferMoneyToMaxiparaStep2V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
