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
 * Sends the customer's answer to a pushed (Go) order, approve or cancel (GoOrderUpdate). The
 * answer says whether the order had already been cancelled. Not a shared instance: results are read from the instance that sent the request.
 */
public class GoOrderUpdateFlow {

    private final Gson gson = new Gson();
    private GoOrderUpdateRequest request;
    public GoOrderUpdateResponse response;
    public HeaderErrorResponse errorResponse;

    public void setParams(String orderId, GoOrderStatus status) {
        request = new GoOrderUpdateRequest(orderId, status);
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
                    response = gson.fromJson(result.toString(), GoOrderUpdateResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.goOrderUpdate, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class GoOrderUpdateRequest extends BaseRequestObj {
        @SerializedName("OrderId") final String orderId;
        @SerializedName("Status") final GoOrderStatus status;

        GoOrderUpdateRequest(String orderId, GoOrderStatus status) {
            this.orderId = orderId;
            this.status = status;
        }
    }

    public static class GoOrderUpdateResponse extends BaseResponseObj {
        @SerializedName("Status")
        public UpdateStatus status;
    }

    public static class UpdateStatus implements java.io.Serializable {
        @SerializedName("AlreadyCancelled")
        private boolean alreadyCancelled;

        public boolean isAlreadyCancelled() {
            return alreadyCancelled;
        }
    }
}
