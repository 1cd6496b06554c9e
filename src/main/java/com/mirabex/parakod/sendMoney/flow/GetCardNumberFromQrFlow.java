package com.mirabex.parakod.sendMoney.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.sendMoney.entities.KkptCardNumberFromQrRes;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.Collections;

/**
 * Looks up the recipient card that a scanned QR code stands for (the transfer screens' QR
 * button).
 */
public class GetCardNumberFromQrFlow {

    private static GetCardNumberFromQrFlow instance;

    public KkptCardNumberFromQrRes response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private GetCardNumberFromQrFlow() {
    }

    public static GetCardNumberFromQrFlow getInstance() {
        if (instance == null)
            instance = new GetCardNumberFromQrFlow();
        return instance;
    }

    public void fetchCardNumber(String qrData, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), KkptCardNumberFromQrRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getQrCodeInfoV2, gson.toJson(Collections.singletonMap("QrCode", qrData)), VolleyRequestType.JsonObject, "tag");
    }
}
