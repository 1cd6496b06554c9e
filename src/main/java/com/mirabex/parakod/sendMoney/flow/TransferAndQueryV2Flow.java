package com.mirabex.parakod.sendMoney.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.sendMoney.entities.TransferAndQueryRequestV2;
import com.mirabex.parakod.sendMoney.entities.MoneySendResponse;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The newer transfer call (query, then approval; transfers abroad and in other currencies). One
 * instance for the process: the screens read the request back for signing and for the
 * confirmation.
 */
public class TransferAndQueryV2Flow {

    private static TransferAndQueryV2Flow instance;

    private TransferAndQueryRequestV2 request;
    public MoneySendResponse response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private TransferAndQueryV2Flow() {
    }

    public static TransferAndQueryV2Flow getInstance() {
        if (instance == null)
            instance = new TransferAndQueryV2Flow();
        return instance;
    }

    public TransferAndQueryRequestV2 getRequest() {
        return request;
    }

    public void setRequest(TransferAndQueryRequestV2 request) {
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
                    response = gson.fromJson(result.toString(), MoneySendResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.transferAndQueryV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
