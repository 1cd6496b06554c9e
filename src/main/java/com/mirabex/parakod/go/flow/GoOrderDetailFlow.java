package com.mirabex.parakod.go.flow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.go.data.GoOrder;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Loads a pushed (Go) order by its id (GoOrderDetail). Not a shared instance: results are read from the instance that sent the request.
 */
public class GoOrderDetailFlow {

    private final Gson gson = new Gson();
    private GoOrderDetailRequest request;
    public GoOrderDetailResponse response;
    public HeaderErrorResponse errorResponse;

    public void setOrderId(String orderId) {
        request = new GoOrderDetailRequest(orderId);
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
                    response = gson.fromJson(result.toString(), GoOrderDetailResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.goOrderDetail, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class GoOrderDetailRequest extends BaseRequestObj {
        @SerializedName("OrderId") final String orderId;

        GoOrderDetailRequest(String orderId) {
            this.orderId = orderId;
        }
    }

    public static class GoOrderDetailResponse extends BaseResponseObj {
        @SerializedName("Order")
        private GoOrder order;

        public GoOrder getOrder() {
            return order;
        }
    }
}
