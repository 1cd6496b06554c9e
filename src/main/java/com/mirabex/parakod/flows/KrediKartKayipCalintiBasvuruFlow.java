package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.LostStolenCardNotificationReqeust;
import com.mirabex.parakod.walletObjects.LostStolenCardNotificationResponse;

/**
 * Shared instance that sends the lost/stolen card notification. Call setRequest first, then start.
 */
public class KrediKartKayipCalintiBasvuruFlow {
    private static KrediKartKayipCalintiBasvuruFlow instance = null;
    private LostStolenCardNotificationReqeust request;
    private Gson gson = new Gson();
    private LostStolenCardNotificationResponse response;
    private HeaderErrorResponse headerErrorResponse;

    private KrediKartKayipCalintiBasvuruFlow() {
    }

    public static KrediKartKayipCalintiBasvuruFlow getInstance() {
        if (instance == null)
            instance = new KrediKartKayipCalintiBasvuruFlow();
        return instance;
    }

    public void setRequest(LostStolenCardNotificationReqeust request) {
        this.request = request;
    }

    public LostStolenCardNotificationResponse getResponse() {
        return response;
    }

    public HeaderErrorResponse getHeaderErrorResponse() {
        return headerErrorResponse;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), LostStolenCardNotificationResponse.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data != null) {
                    headerErrorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else
                    listener.Exception();
            }
        }, UrlConstants.lostStolenCardNotificationV6, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
