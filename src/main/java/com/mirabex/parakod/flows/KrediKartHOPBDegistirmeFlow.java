/*
 * Updates a card's posting model code. prepareRequest packs the card token, the new code and the
 * previous code into an UpdateCardPostingModelCodeRequest, and sendRequest sends it. The callbacks
 * then store the parsed reply in result on the shared instance and signal the listener. Unlike the
 * other flows, this one has no HeaderErrorResponse field.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.KrediKartHOPBDegistirmeRes;
import com.mirabex.parakod.walletObjects.UpdateCardPostingModelCodeRequest;

public class KrediKartHOPBDegistirmeFlow {
    private static KrediKartHOPBDegistirmeFlow iKrediKartHOPBDegistirmeFlow = null;
    private UpdateCardPostingModelCodeRequest request;
    Gson gson = new Gson();

    public KrediKartHOPBDegistirmeRes result;

    private KrediKartHOPBDegistirmeFlow() {
    }

    public static KrediKartHOPBDegistirmeFlow getInstance() {
        if (iKrediKartHOPBDegistirmeFlow == null)
            iKrediKartHOPBDegistirmeFlow = new KrediKartHOPBDegistirmeFlow();
        return iKrediKartHOPBDegistirmeFlow;
    }


    /**
     * previousCode arrives as text and must be a decimal integer, so "12" becomes 12. A null or
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public void prepareRequest(String token, int newPaymant, String previousCode) {
        request = new UpdateCardPostingModelCodeRequest();
        request.setCardToken(token);
        request.setModelCode(newPaymant);
        request.setOldModelCode(Integer.parseInt(previousCode));
    }

    public void sendRequest(final WalletResponseStatusListener listener) {

        // a failure response is parsed into the same result type as a success
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null &&data.toString() != null) {
                    result = gson.fromJson(data.toString(), KrediKartHOPBDegistirmeRes.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                // A missing body sets result to null instead of keeping the old value, so readers
                // must null-check it after unAuthorized.
                result = data != null ? gson.fromJson(data.toString(), KrediKartHOPBDegistirmeRes.class) : null;
                listener.unAuthorized();
            }

        }, UrlConstants.UPDATE_CARD_POSTING_MODEL_CODE_URL, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
