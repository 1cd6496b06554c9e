package com.mirabex.parakod.sendMoney.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestObj;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryResObj;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The domestic card-to-card transfer call (query, then approval) of the transfer screens. One
 * instance for the process: the screens read the request back for signing and for the
 * confirmation.
 */
public class TransferAndQueryFlow {

    private static TransferAndQueryFlow instance;

    private TransferAndQueryRequestObj request;
    public TransferAndQueryResObj response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private TransferAndQueryFlow() {
    }

    public static TransferAndQueryFlow getInstance() {
        if (instance == null)
            instance = new TransferAndQueryFlow();
        return instance;
    }

    public TransferAndQueryRequestObj getRequest() {
        return request;
    }

    public void setRequest(TransferAndQueryRequestObj request) {
        this.request = request;
    }

    /**
     * The answer is stored in response (or errorResponse) before the listener is called.
     */
    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), TransferAndQueryResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.transferAndQueryV3, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
