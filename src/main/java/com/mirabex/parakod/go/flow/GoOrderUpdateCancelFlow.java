package com.mirabex.parakod.go.flow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.go.data.GoOrderStatus;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Cancels a pushed (Go) order from its question dialog (GoOrderUpdateCancel). A refusal carries
 * its text in detail. Not a shared instance: results are read from the instance that sent the request.
 */
public class GoOrderUpdateCancelFlow {

    private final Gson gson = new Gson();
    private GoOrderUpdateCancelRequest request;
    public GoOrderUpdateCancelResponse response;
    public HeaderErrorResponse errorResponse;

    public void setParams(String orderId, GoOrderStatus status) {
        request = new GoOrderUpdateCancelRequest(orderId, status);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GoOrderUpdateCancelResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.goOrderUpdateCancel, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class GoOrderUpdateCancelRequest extends BaseRequestObj {
        @SerializedName("OrderId") final String orderId;
        @SerializedName("Status") final GoOrderStatus status;

        GoOrderUpdateCancelRequest(String orderId, GoOrderStatus status) {
            this.orderId = orderId;
            this.status = status;
        }
    }

    public static class GoOrderUpdateCancelResponse extends BaseResponseObj {
        @SerializedName("Detail")
        private String detail;

        public String getDetail() {
            return detail;
        }
    }
}
