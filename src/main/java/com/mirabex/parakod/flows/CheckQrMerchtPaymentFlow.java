package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/** Asks whether an amount may be paid to a member merchant by QR (CheckQrMerchtPayment). */
public class CheckQrMerchtPaymentFlow {
    private final Gson gson = new Gson();
    private final Request request = new Request();
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;

    public void setAmount(double amount) {
        request.amount = amount;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.checkQrMerchtPayment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        @SerializedName("Amount")
        double amount;
    }
}
