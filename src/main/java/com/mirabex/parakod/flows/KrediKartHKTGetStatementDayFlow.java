/*
 * Fetches a card's statement date by sending a GetCardStatementDateRequest built from a card
 * token, storing the parsed GetCardStatementDateObj in statementDate on one shared instance.
 * prepareRequest sets up the request and sendRequest sends it through VolleyHandler, so the two
 * must be called in that order. Results stay readable on the instance until the next reply
 * overwrites them.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCardStatementDateObj;
import com.mirabex.parakod.walletObjects.GetCardStatementDateRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class KrediKartHKTGetStatementDayFlow {
    private static KrediKartHKTGetStatementDayFlow iKrediKartHKTGetStatementDayFlow = null;
    private GetCardStatementDateRequest request;

    /**
     * Public, and reassigned only on a successful reply with a body; callers read it after
     * Success.
     */
    public GetCardStatementDateObj statementDate;
    public HeaderErrorResponse errorResponse;
    Gson gson = new Gson();

    private KrediKartHKTGetStatementDayFlow() {
    }

    public static KrediKartHKTGetStatementDayFlow getInstance() {
        if (iKrediKartHKTGetStatementDayFlow == null)
            iKrediKartHKTGetStatementDayFlow = new KrediKartHKTGetStatementDayFlow();

        return iKrediKartHKTGetStatementDayFlow;
    }

    public void prepareRequest(String token) {
        request = new GetCardStatementDateRequest();
        request.setCardToken(token);
    }

    /**
     * Uses the request left by the most recent prepareRequest, so calling it again without
     * preparing resends the same token.
     */
    public void sendRequest(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    statementDate = gson.fromJson(data.toString(), GetCardStatementDateObj.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                // Unlike the success path, a missing body here still reports unAuthorized rather
                // than Exception, leaving errorResponse unchanged.
                if(data != null) {
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                }
                listener.unAuthorized();
            }

        }, UrlConstants.GET_CARD_STATEMENT_DATE_URL, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
