package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks for the 3D Secure session token of a card payment (Get3DTokenForPaymentV3): the amount, the
 * merchant and section, and the payment's process and MSU types. The answer's session token opens
 * the 3D Secure page.
 */
public class Get3DTokenForPaymentFlow {

    private static Get3DTokenForPaymentFlow instance;
    private final Gson gson = new Gson();
    private Get3DTokenRequest request;
    public Get3DTokenResponse response;
    public HeaderErrorResponse header;

    private Get3DTokenForPaymentFlow() {
    }

    public static Get3DTokenForPaymentFlow getInstance() {
        if (instance == null) {
            instance = new Get3DTokenForPaymentFlow();
        }
        return instance;
    }

    public void setParameters(String amount, String merchantId, String sectionCode,
                              PaymentProcessTypeV2 paymentType, MsuPaymentType msuPaymentType) {
        request = new Get3DTokenRequest(amount, merchantId, sectionCode,
                paymentType == null ? 0 : paymentType.getValue(),
                msuPaymentType == null ? 0 : msuPaymentType.getValue());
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
                    response = gson.fromJson(result.toString(), Get3DTokenResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.get3DTokenForPaymentV3, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Get3DTokenRequest extends BaseRequestObj {
        @SerializedName("Amount") final String amount;
        @SerializedName("MerchantId") final String merchantId;
        @SerializedName("SectionCode") final String sectionCode;
        @SerializedName("PaymentType") final int paymentType;
        @SerializedName("MsuPaymentType") final int msuPaymentType;

        Get3DTokenRequest(String amount, String merchantId, String sectionCode, int paymentType, int msuPaymentType) {
            this.amount = amount;
            this.merchantId = merchantId;
            this.sectionCode = sectionCode;
            this.paymentType = paymentType;
            this.msuPaymentType = msuPaymentType;
        }
    }

    public static class Get3DTokenResponse extends BaseResponseObj {
        @SerializedName("SessionToken")
        private String sessionToken;

        public String getSessionToken() {
            return sessionToken;
        }

        @SerializedName("PaymentHistorySession")
        private String paymentHistorySession;

        public String getPaymentHistorySession() {
            return paymentHistorySession;
        }
    }
}
