/*
 * Keeps one shared instance for the second credit card application step. prepareRequest records
 * the chosen card id, application option and logo code, and sendStep2Request posts them as JSON to
 * the step-two endpoint. prepareRequest has to run first, because the body is serialized from the
 * request field at send time. A reply is parsed into response with Success. A failure body becomes
 * errorResponse with unAuthorized, and a failure with no body becomes Exception.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.enums.ApplicationOptionEnum;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Req;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep2Res;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CreditCardApplicationStep2Flow {
    private static CreditCardApplicationStep2Flow instance;

    /**
     * Null until prepareRequest has run.
     */
    private CreditCardApplicationStep2Req request;
    public CreditCardApplicationStep2Res response;
    public HeaderErrorResponse errorResponse;

    Gson gson = new Gson();

    private CreditCardApplicationStep2Flow() {
    }

    public static CreditCardApplicationStep2Flow getInstance() {
        if (instance == null)
            instance = new CreditCardApplicationStep2Flow();
        return instance;
    }


    /**
     * Each call discards the previous request, so no values from an earlier application carry
     * over.
     */
    public void prepareRequest(String cardId, ApplicationOptionEnum applicationOption, String logoCode) {
        request = new CreditCardApplicationStep2Req();
        request.setSelectedCardId(cardId);
        request.setApplicationOption(applicationOption);
        request.setLogoCode(logoCode);
    }

    public void sendStep2Request(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                // A null success result goes to Exception instead of being parsed.
                if(result != null){
                    response = gson.fromJson(result.toString(), CreditCardApplicationStep2Res.class);
                    listener.Success();
                }else{
                    listener.Exception();
                }
            }
        }, UrlConstants.creditCardApplicationStep2V6, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
