package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetMerchantInfoWithQrCodeResponseOBJ;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The merchant behind a scanned QR code (GetMerchantInfoWithQrCode), the first step of a QR payment
 * to a member merchant. Shared instance: the code set last and the last answer stay on it.
 */
public class MerchantQRPaymentStep1Flow {
    private static MerchantQRPaymentStep1Flow instance;
    private final Gson gson = new Gson();
    private final Request request = new Request();
    private GetMerchantInfoWithQrCodeResponseOBJ response;
    public HeaderErrorResponse errorResponse;

    public static MerchantQRPaymentStep1Flow getInstance() {
        if (instance == null) {
            instance = new MerchantQRPaymentStep1Flow();
        }
        return instance;
    }

    public void setCode(String code) {
        request.code = code;
    }

    public GetMerchantInfoWithQrCodeResponseOBJ getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetMerchantInfoWithQrCodeResponseOBJ.class);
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
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.getMerchantInfoWithQrCode, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        @SerializedName("Code")
        String code;
    }
}
