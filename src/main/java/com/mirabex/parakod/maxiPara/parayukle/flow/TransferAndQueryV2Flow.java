package com.mirabex.parakod.maxiPara.parayukle.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferAndQueryV2ReqObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Loads a MaxiPara card from an İşbank card by a card-to-card transfer. setListener sends the request set before. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class TransferAndQueryV2Flow {
    private static TransferAndQueryV2Flow instance;

    public TransferAndQueryV2ReqObj request;
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private TransferAndQueryV2Flow() {
    }

    public static TransferAndQueryV2Flow getInstance() {
        if (instance == null)
            instance = new TransferAndQueryV2Flow();
        return instance;
    }

    public void setRequest(TransferAndQueryV2ReqObj request) {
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
        }, UrlConstants.transferAndQueryV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
