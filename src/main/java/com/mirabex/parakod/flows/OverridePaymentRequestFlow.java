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

/**
 * Asks the server what a failed 3D Secure payment's error code means for this card
 * (OverridePaymentRequest): whether the card is the bank's own, and the code the 3D page gave. The
 * answer's error is the one shown to the customer.
 */
public class OverridePaymentRequestFlow {

    private static OverridePaymentRequestFlow instance;
    private final Gson gson = new Gson();
    private OverridePaymentRequest request;
    public BaseResponseObj response;
    public HeaderErrorResponse header;

    private OverridePaymentRequestFlow() {
    }

    public static OverridePaymentRequestFlow getInstance() {
        if (instance == null) {
            instance = new OverridePaymentRequestFlow();
        }
        return instance;
    }

    public void setParams(boolean isBankCard, String errorCode) {
        request = new OverridePaymentRequest(isBankCard, errorCode);
    }

    public void execute(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.overridePaymentRequest, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class OverridePaymentRequest extends BaseRequestObj {
        @SerializedName("IsBankCard") final boolean isBankCard;
        @SerializedName("ErrorCode") final String errorCode;

        OverridePaymentRequest(boolean isBankCard, String errorCode) {
            this.isBankCard = isBankCard;
            this.errorCode = errorCode;
        }
    }
}
