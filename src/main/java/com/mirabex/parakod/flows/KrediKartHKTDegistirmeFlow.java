/*
 * Sends an UpdateStatementDateRequest carrying a card token, an approval flag and a new statement
 * date, and keeps the parsed KrediKartHKTDegistirmeRes or HeaderErrorResponse on a single shared
 * instance. prepareRequest must run before sendRequest, which serializes the stored request with
 * the instance's Gson object. The listener then reports Success, unAuthorized or Exception.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.KrediKartHKTDegistirmeRes;
import com.mirabex.parakod.walletObjects.UpdateStatementDateRequest;

public class KrediKartHKTDegistirmeFlow {
    private static KrediKartHKTDegistirmeFlow iKrediKartHKTDegistirmeFlow = null;
    private UpdateStatementDateRequest request;
    Gson gson = new Gson();
    public KrediKartHKTDegistirmeRes result;
    public HeaderErrorResponse errorResponse;

    private KrediKartHKTDegistirmeFlow() {
    }

    public static KrediKartHKTDegistirmeFlow getInstance() {
        if (iKrediKartHKTDegistirmeFlow == null)
            iKrediKartHKTDegistirmeFlow = new KrediKartHKTDegistirmeFlow();

        return iKrediKartHKTDegistirmeFlow;
    }

    /**
     * Both flags are shorts, so callers holding int values, even constants, must cast them at the
     * call, as in prepareRequest(token, (short) flag, (short) day).
     */
    public void prepareRequest(String token, short isApprove, short date) {
        request = new UpdateStatementDateRequest();
        request.setCardToken(token);
        request.setIsApprove(isApprove);
        request.setNewStatementDate(date);
    }

    public void sendRequest(final WalletResponseStatusListener listener) {

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    result = gson.fromJson(data.toString(), KrediKartHKTDegistirmeRes.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data){
                // A failure without a body returns right after Exception, so errorResponse is only
                // replaced when there is a body to parse.
                if (data == null) {
                    listener.Exception();
                    return;
                }
                errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                listener.unAuthorized();
            }

        }, UrlConstants.UPDATE_STATEMENT_DATE_URL, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
