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
 * Cancels a workplace (isyerim) QR payment by the code of its cancel QR (CancelIsyerimQrPayment).
 * Not a shared instance: results are read from the instance that sent the request.
 */
public class CancelMerchantQrPaymentFlow {

    private final Gson gson = new Gson();
    private CancelMerchantQrPaymentRequest request;
    public BaseResponseObj response;
    public HeaderErrorResponse header;

    public void setQrCode(String qrCode) {
        request = new CancelMerchantQrPaymentRequest(qrCode);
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
        }, UrlConstants.cancelMerchantQrPayment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class CancelMerchantQrPaymentRequest extends BaseRequestObj {
        @SerializedName("QrCode") final String qrCode;

        CancelMerchantQrPaymentRequest(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
