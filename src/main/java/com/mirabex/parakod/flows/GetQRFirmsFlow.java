package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.QRCodeInformationResponseObj;

/**
 * Lists the firms whose QR codes can be paid (GetQRFirms).
 */
public class GetQRFirmsFlow {

    private static GetQRFirmsFlow instance;
    private final Gson gson = new Gson();
    public QRCodeInformationResponseObj response;
    public HeaderErrorResponse header;

    private GetQRFirmsFlow() {
    }

    public static GetQRFirmsFlow getInstance() {
        if (instance == null) {
            instance = new GetQRFirmsFlow();
        }
        return instance;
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
                    response = gson.fromJson(result.toString(), QRCodeInformationResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getQRFirms, "", VolleyRequestType.JsonObject, "tag");
    }
}
