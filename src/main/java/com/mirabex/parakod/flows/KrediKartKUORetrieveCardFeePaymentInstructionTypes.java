package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveCampaignCardFeePaymentPointRequest;
import com.mirabex.parakod.walletObjects.RetrieveCardFeePaymentInstructionTypesResponse;

/**
 * Shared instance that reads the card fee point payment instruction kinds of a card. Sent like
 * the other card fee flows (the card token); keeps its own response.
 */
public class KrediKartKUORetrieveCardFeePaymentInstructionTypes {
    private static KrediKartKUORetrieveCardFeePaymentInstructionTypes instance = null;
    private RetrieveCampaignCardFeePaymentPointRequest request;
    private Gson gson = new Gson();
    public HeaderErrorResponse responseHeader;
    public RetrieveCardFeePaymentInstructionTypesResponse response;

    private KrediKartKUORetrieveCardFeePaymentInstructionTypes() {
    }

    public static KrediKartKUORetrieveCardFeePaymentInstructionTypes getInstance() {
        if (instance == null)
            instance = new KrediKartKUORetrieveCardFeePaymentInstructionTypes();
        return instance;
    }

    /**
     * Must run before sendRequest.
     */
    public void prepareRequest(String cardToken) {
        request = new RetrieveCampaignCardFeePaymentPointRequest();
        request.setCardToken(cardToken);
    }

    public RetrieveCardFeePaymentInstructionTypesResponse getResponse() {
        return response;
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), RetrieveCardFeePaymentInstructionTypesResponse.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data != null) {
                    responseHeader = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else
                    listener.Exception();
            }
        }, UrlConstants.retrieveCardFeePaymentInstructionTypes, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
