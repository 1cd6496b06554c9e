/*
 * Fetches card fee payment submenu data for a card token from GET_CARD_FEE_PAYMENT_SUB_MENU_URL,
 * using RetrieveCampaignCardFeePaymentPointRequest as the body. The shared instance holds the
 * prepared request and both possible replies. prepareRequest fills the request and sendRequest
 * sends it. The callbacks then store a GetCardFeePaymentSubMenuResponseResponse in response or a
 * HeaderErrorResponse in errorResponse before calling the listener.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCardFeePaymentSubMenuResponseResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveCampaignCardFeePaymentPointRequest;

public class KrediKartKUOGetStatementFlow {
    private static KrediKartKUOGetStatementFlow iKrediKartKUOGetStatementFlow = null;
    private RetrieveCampaignCardFeePaymentPointRequest request;
    /**
     * One Gson instance both serializes the request and parses either kind of reply for the
     * lifetime of the shared instance.
     */
    private Gson gson = new Gson();
    public HeaderErrorResponse errorResponse;
    public GetCardFeePaymentSubMenuResponseResponse response;

    private KrediKartKUOGetStatementFlow() {
    }

    public static KrediKartKUOGetStatementFlow getInstance() {
        if (iKrediKartKUOGetStatementFlow == null)
            iKrediKartKUOGetStatementFlow = new KrediKartKUOGetStatementFlow();

        return iKrediKartKUOGetStatementFlow;
    }

    public void prepareRequest(String token) {
        request = new RetrieveCampaignCardFeePaymentPointRequest();
        request.setCardToken(token);
    }

    /**
     * Returns the same object as the public response field, which stays null until the first
     * successful reply with a body.
     */
    public GetCardFeePaymentSubMenuResponseResponse getResponse(){
        return response;
    }
    public void sendRequest(final WalletResponseStatusListener listener) {

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data !=null && data.toString() != null) {
                    response = gson.fromJson(data.toString(), GetCardFeePaymentSubMenuResponseResponse.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                // Failure bodies are parsed as HeaderErrorResponse. An empty failure still reaches
                // unAuthorized, with errorResponse unchanged.
                if(data != null)
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                listener.unAuthorized();
            }
        }, UrlConstants.GET_CARD_FEE_PAYMENT_SUB_MENU_URL, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
