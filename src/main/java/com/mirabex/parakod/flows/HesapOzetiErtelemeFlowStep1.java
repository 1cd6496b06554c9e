/*
 * Two-call flow around RETRIEVE_DEFERMENT_OF_ACCOUNT_STATEMENT_URL. prepareRequest builds the
 * request object and stores it on the shared instance, then sendRequest serializes that stored
 * object with Gson and sends it. The parsed reply is kept privately and read through getResponse,
 * while a failure body lands in the public errorResponse. The calls must come in that order, since
 * sendRequest reads whatever request the last prepareRequest left.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.RetrieveDefermentOfAccountStatementRequestObj;
import com.mirabex.parakod.walletObjects.RetrieveDefermentOfAccountStatementResponseObj;

public class HesapOzetiErtelemeFlowStep1 {
    private static HesapOzetiErtelemeFlowStep1 hesapOzetiErtelemeFlow = null;
    private RetrieveDefermentOfAccountStatementRequestObj request;
    private RetrieveDefermentOfAccountStatementResponseObj response;
    Gson gson = new Gson();
    public HeaderErrorResponse errorResponse;

    public static HesapOzetiErtelemeFlowStep1 getInstance() {
        if (hesapOzetiErtelemeFlow == null)
            hesapOzetiErtelemeFlow = new HesapOzetiErtelemeFlowStep1();
        return hesapOzetiErtelemeFlow;
    }

    public void prepareRequest(String token) {
        request = new RetrieveDefermentOfAccountStatementRequestObj();
        request.setCardToken(token);
        // Auth level 2 and card level M are fixed for every request this flow builds, and only the
        // token varies between calls.
        request.setAuthLevel(2);
        request.setCardLevel("M");
    }

    public RetrieveDefermentOfAccountStatementResponseObj getResponse(){
        return response;
    }

    public void sendRequest(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), RetrieveDefermentOfAccountStatementResponseObj.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                // Every failure ends in unAuthorized, even one with no body. In that case
                // errorResponse keeps whatever an earlier failure left in it.
                if(data != null)
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                listener.unAuthorized();
            }
        }, UrlConstants.RETRIEVE_DEFERMENT_OF_ACCOUNT_STATEMENT_URL, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
