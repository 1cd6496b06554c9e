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
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentBillObject;
import com.mirabex.parakod.walletObjects.PaymentParameters;

/**
 * Asks for the 3D Secure session token of a bill-type payment (Get3DTokenForPaymentV2): as
 * Get3DTokenForPaymentFlow, plus the bill and payment parameters of the order and whether the
 * customer approved the fee.
 */
public class Get3DTokenForPaymentV2Flow {

    private static Get3DTokenForPaymentV2Flow instance;
    private final Gson gson = new Gson();
    private Get3DTokenV2Request request;
    public Get3DTokenForPaymentFlow.Get3DTokenResponse response;
    public HeaderErrorResponse headerErrorResponse;

    private Get3DTokenForPaymentV2Flow() {
    }

    public static Get3DTokenForPaymentV2Flow getInstance() {
        if (instance == null) {
            instance = new Get3DTokenForPaymentV2Flow();
        }
        return instance;
    }

    public void prepareRequest(String amount, String merchantId, String sectionCode,
                               PaymentProcessTypeV2 paymentType, MsuPaymentType msuPaymentType,
                               PaymentBillObject billObject, PaymentParameters paymentParams, Boolean approved) {
        request = new Get3DTokenV2Request(amount, merchantId, sectionCode,
                paymentType == null ? 0 : paymentType.getValue(),
                msuPaymentType == null ? 0 : msuPaymentType.getValue(),
                billObject, paymentParams, approved);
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
                    response = gson.fromJson(result.toString(), Get3DTokenForPaymentFlow.Get3DTokenResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.get3DTokenForPaymentV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Get3DTokenV2Request extends BaseRequestObj {
        @SerializedName("Amount") final String amount;
        @SerializedName("MerchantId") final String merchantId;
        @SerializedName("SectionCode") final String sectionCode;
        @SerializedName("PaymentType") final int paymentType;
        @SerializedName("MsuPaymentType") final int msuPaymentType;
        @SerializedName("BillObject") final PaymentBillObject billObject;
        @SerializedName("PaymentParams") final PaymentParameters paymentParams;
        @SerializedName("isApproveFlag") final Boolean approved;

        Get3DTokenV2Request(String amount, String merchantId, String sectionCode, int paymentType, int msuPaymentType,
                            PaymentBillObject billObject, PaymentParameters paymentParams, Boolean approved) {
            this.amount = amount;
            this.merchantId = merchantId;
            this.sectionCode = sectionCode;
            this.paymentType = paymentType;
            this.msuPaymentType = msuPaymentType;
            this.billObject = billObject;
            this.paymentParams = paymentParams;
            this.approved = approved;
        }
    }
}
