package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.data.UpdateMaxiparaCardAgrementAcceptedReq;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Sends the approval of a MaxiPara card's contract. One shared instance: request, response and header keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class UpdateMaxiparaCardAgrementAcceptedReqFlow {
    private static UpdateMaxiparaCardAgrementAcceptedReqFlow instance;

    public UpdateMaxiparaCardAgrementAcceptedReq request;
    public BaseResponseObj response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private UpdateMaxiparaCardAgrementAcceptedReqFlow() {
    }

    public static UpdateMaxiparaCardAgrementAcceptedReqFlow getInstance() {
        if (instance == null)
            instance = new UpdateMaxiparaCardAgrementAcceptedReqFlow();
        return instance;
    }

    public void setRequest(UpdateMaxiparaCardAgrementAcceptedReq request) {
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.updateMaxiparaCardAgrementAccepted, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
