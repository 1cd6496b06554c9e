package com.mirabex.parakod.views.payqr;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Looks up a scanned QR code (GetQrCodeInfoV2). The answer says what the code turned out to be and
 * carries that kind's details as raw JSON in data, which the scanner reads into the matching class.
 */
public class GetQrCodeInfoFlow {

    private static GetQrCodeInfoFlow instance;
    private final Gson gson = new Gson();
    public GetQrCodeInfoResponse response;
    public HeaderErrorResponse authorizationError;

    private GetQrCodeInfoFlow() {
    }

    public static GetQrCodeInfoFlow getInstance() {
        if (instance == null) {
            instance = new GetQrCodeInfoFlow();
        }
        return instance;
    }

    public void start(GetQrCodeInfoRequest request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    authorizationError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetQrCodeInfoResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getQrCodeInfoV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class GetQrCodeInfoResponse extends BaseResponseObj {
        @SerializedName("Type")
        public GetQrCodeInfoType type;
        @SerializedName("Data")
        public JsonElement data;
    }
}
