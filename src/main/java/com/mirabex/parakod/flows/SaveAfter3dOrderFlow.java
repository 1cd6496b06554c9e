package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.SendOrderForPaymentReqObj;

/**
 * Records a payment order after its 3D Secure page (SaveAfter3dOrder): the order as it was sent,
 * with what the 3D page returned.
 */
public class SaveAfter3dOrderFlow {

    private static SaveAfter3dOrderFlow instance;
    private final Gson gson = new Gson();
    private SendOrderForPaymentReqObj request;
    public BaseResponseObj response;
    public HeaderErrorResponse headerErrorResponse;

    private SaveAfter3dOrderFlow() {
    }

    public static SaveAfter3dOrderFlow getInstance() {
        if (instance == null) {
            instance = new SaveAfter3dOrderFlow();
        }
        return instance;
    }

    public void setRequest(SendOrderForPaymentReqObj request) {
        this.request = request;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    headerErrorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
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
        }, UrlConstants.saveAfter3dOrder, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
