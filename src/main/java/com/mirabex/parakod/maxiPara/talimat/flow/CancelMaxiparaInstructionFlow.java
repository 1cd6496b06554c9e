package com.mirabex.parakod.maxiPara.talimat.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maxiPara.talimat.data.CancelMaxiparaInstructionReq;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Cancels one load instruction of a MaxiPara card. One shared instance: request, response and headerError keep the latest call until a
 * later call replaces them; the answer is stored before the listener is called.
 */
public class CancelMaxiparaInstructionFlow {
    private static CancelMaxiparaInstructionFlow instance;

    public CancelMaxiparaInstructionReq request;
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private CancelMaxiparaInstructionFlow() {
    }

    public static CancelMaxiparaInstructionFlow getInstance() {
        if (instance == null)
            instance = new CancelMaxiparaInstructionFlow();
        return instance;
    }

    public void setRequest(CancelMaxiparaInstructionReq request) {
        this.request = request;
    }

    public void execute(final WalletResponseStatusListener listener) {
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
        }, UrlConstants.cancelMaxiparaInstruction, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
