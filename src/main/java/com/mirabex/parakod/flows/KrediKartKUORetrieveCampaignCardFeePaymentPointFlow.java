/*
 * Retrieves campaign card fee payment point data for a card token from
 * RETRIEVE_CAMPAIGN_CARD_FEE_PAYMENT_POINT_URL. It shares its request type with
 * KrediKartKUOGetStatementFlow but keeps its own singleton, request and results, so preparing one
 * flow does not prepare the other. Call prepareRequest, then sendRequest; the listener then says
 * whether response or errorResponse was just filled.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveCampaignCardFeePaymentPointRequest;
import com.mirabex.parakod.walletObjects.RetrieveCampaignCardFeePaymentPointResponse;

public class KrediKartKUORetrieveCampaignCardFeePaymentPointFlow {
    /**
     * Created lazily on the first getInstance call and returned to every caller after that.
     */
    private static KrediKartKUORetrieveCampaignCardFeePaymentPointFlow iKrediKartKUORetrieveCampaignCardFeePaymentPointFlow = null;
    private RetrieveCampaignCardFeePaymentPointRequest request;
    private Gson gson = new Gson();
    public HeaderErrorResponse errorResponse;
    public RetrieveCampaignCardFeePaymentPointResponse response;

    private KrediKartKUORetrieveCampaignCardFeePaymentPointFlow() {
    }

    public static KrediKartKUORetrieveCampaignCardFeePaymentPointFlow getInstance() {
        if (iKrediKartKUORetrieveCampaignCardFeePaymentPointFlow == null)
            iKrediKartKUORetrieveCampaignCardFeePaymentPointFlow = new KrediKartKUORetrieveCampaignCardFeePaymentPointFlow();

        return iKrediKartKUORetrieveCampaignCardFeePaymentPointFlow;
    }

    public void prepareRequest(String cardToken) {
        request = new RetrieveCampaignCardFeePaymentPointRequest();
        request.setCardToken(cardToken);
    }

    /**
     * Returns null until a successful reply with a body has arrived.
     */
    public RetrieveCampaignCardFeePaymentPointResponse getResponse(){
        return response;
    }


    public void sendRequest(final WalletResponseStatusListener listener) {

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                // If Gson cannot parse the reply as RetrieveCampaignCardFeePaymentPointResponse,
                // it throws JsonSyntaxException here, so neither Success nor Exception is called.
                if ( data !=null && data.toString() != null) {
                    response = gson.fromJson(data.toString(), RetrieveCampaignCardFeePaymentPointResponse.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                // With no body, the listener still gets unAuthorized, and errorResponse keeps
                // whatever an earlier failure left in it.
                if(data != null)
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                listener.unAuthorized();
            }
        }, UrlConstants.RETRIEVE_CAMPAIGN_CARD_FEE_PAYMENT_POINT_URL, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
