/*
 * Posts a card token to the UrlConstants.retrieveCardListPreDecision endpoint and keeps the parsed
 * list reply. Unlike the other flows it is not a singleton: each caller creates its own instance,
 * and response and errorResponse belong to that instance. setCardToken4 has to run before
 * sendListRequest, which serializes the request when called.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardLimitIncreaseListRequest;
import com.mirabex.parakod.walletObjects.CreditCardLimitIncreaseListRes;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CreditCardLimitIncreaseListFlow {

    private CreditCardLimitIncreaseListRequest request;
    public CreditCardLimitIncreaseListRes response;
    public HeaderErrorResponse errorResponse;

    public void sendListRequest(final WalletResponseStatusListener listener) {
        // A new Gson is created on each send and captured by the anonymous listener, which is why
        // it is declared final.
        final Gson gson = new Gson();
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                // A non-null success result is parsed into response; a null one is reported as
                // Exception.
                if (result != null) {
                    response = gson.fromJson(result.toString(), CreditCardLimitIncreaseListRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

        }, UrlConstants.retrieveCardListPreDecision, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public void setCardToken4(String cardToken) {
        request = new CreditCardLimitIncreaseListRequest();
        request.setCardToken(cardToken);
    }
}
