package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.GetMaxiParaStep1ChildInfoReq;
import com.mirabex.parakod.maxiPara.data.GetMaxiParaStep1ChildInfoRes;

/**
 * Looks a child up for a MaxiPara card application. One shared instance: request, response and header keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class GetMaxiParaStep1ChildInfoFlow {
    private static GetMaxiParaStep1ChildInfoFlow instance;

    public GetMaxiParaStep1ChildInfoReq request;
    public GetMaxiParaStep1ChildInfoRes response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private GetMaxiParaStep1ChildInfoFlow() {
    }

    public static GetMaxiParaStep1ChildInfoFlow getInstance() {
        if (instance == null)
            instance = new GetMaxiParaStep1ChildInfoFlow();
        return instance;
    }

    public void setRequest(GetMaxiParaStep1ChildInfoReq request) {
        this.request = request;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetMaxiParaStep1ChildInfoRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getMaxiParaStep1ChildInfoV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
