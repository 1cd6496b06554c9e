/*
 * Retrieves the statement posting model codes for a card, reusing GetCardStatementDateRequest as
 * the request body, which here carries only a card token. prepareRequest stores that request on
 * the shared instance and sendRequest serializes and sends it. The callbacks then store the parsed
 * RetrieveStatementPostingModelCodesResponse or HeaderErrorResponse in public fields before
 * notifying the listener.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCardStatementDateRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveStatementPostingModelCodesResponse;

public class KrediKartHOPBGetStatementFlow {
    private static KrediKartHOPBGetStatementFlow iKrediKartHOPBGetStatementFlow = null;
    private GetCardStatementDateRequest request;
    private Gson gson = new Gson();
    public HeaderErrorResponse errorResponse;
    /**
     * Holds the last successful reply. A later failure does not clear it, so read it only after
     * Success.
     */
    public RetrieveStatementPostingModelCodesResponse response;

    private KrediKartHOPBGetStatementFlow() {
    }

    public static KrediKartHOPBGetStatementFlow getInstance() {
        if (iKrediKartHOPBGetStatementFlow == null)
            iKrediKartHOPBGetStatementFlow = new KrediKartHOPBGetStatementFlow();

        return iKrediKartHOPBGetStatementFlow;
    }

    public void prepareRequest(String cardToken) {
        request = new GetCardStatementDateRequest();
        request.setCardToken(cardToken);
    }

    /**
     * Sends the request left by the last prepareRequest, so prepareRequest must be called first.
     */
    public void sendRequest(final WalletResponseStatusListener listener) {

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                // A success without a body is reported as Exception, which callers can tell apart
                // from the unAuthorized that every failure produces.
                if (data !=null &&data.toString() != null) {
                    response = gson.fromJson(data.toString(), RetrieveStatementPostingModelCodesResponse.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if(data != null)
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                listener.unAuthorized();
            }
        }, UrlConstants.RETRIEVE_STATEMENT_POSTING_MODEL_CODES_URL, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
