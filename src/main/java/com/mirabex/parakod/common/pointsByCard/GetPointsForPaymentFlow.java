package com.mirabex.parakod.common.pointsByCard;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentPointsObj;

/**
 * Looks up the points of one card that can be spent on a payment (GetPointsForPayment). Not a
 * shared instance: results are read from the instance that sent the request.
 */
public class GetPointsForPaymentFlow {

    private final Gson gson = new Gson();
    public GetPointsForPaymentResponse response;
    public HeaderErrorResponse header;

    public void execute(GetPointsForPaymentRequest request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetPointsForPaymentResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getPointsForPayment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class GetPointsForPaymentResponse extends BaseResponseObj {
        @SerializedName("HasAnyPoint")
        private boolean hasAnyPoint;
        @SerializedName("Point")
        private PaymentPointsObj point;

        public boolean isHasAnyPoint() {
            return hasAnyPoint;
        }

        public PaymentPointsObj getPoint() {
            return point;
        }
    }
}
