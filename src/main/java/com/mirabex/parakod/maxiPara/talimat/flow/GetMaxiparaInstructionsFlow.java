package com.mirabex.parakod.maxiPara.talimat.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maxiPara.talimat.data.GetMaxiparaInstructionsReq;
import com.mirabex.parakod.maxiPara.talimat.data.GetMaxiparaInstructionsRes;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the load instructions of a MaxiPara card. One shared instance: request, response and headerError keep the latest call until a
 * later call replaces them; the answer is stored before the listener is called.
 */
public class GetMaxiparaInstructionsFlow {
    private static GetMaxiparaInstructionsFlow instance;

    public GetMaxiparaInstructionsReq request;
    public GetMaxiparaInstructionsRes response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private GetMaxiparaInstructionsFlow() {
    }

    public static GetMaxiparaInstructionsFlow getInstance() {
        if (instance == null)
            instance = new GetMaxiparaInstructionsFlow();
        return instance;
    }

    public void setRequest(GetMaxiparaInstructionsReq request) {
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
                    response = gson.fromJson(result.toString(), GetMaxiparaInstructionsRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getMaxiparaInstructions, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
