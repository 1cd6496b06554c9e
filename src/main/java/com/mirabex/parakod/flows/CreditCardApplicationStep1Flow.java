/*
 * Keeps one shared instance that calls the first credit card application step endpoint and stores
 * the parsed result. Callers read response after Success, or errorResponse after unAuthorized.
 * Each reply overwrites these fields and nothing clears them, so a value can remain from an
 * earlier call.
 */
package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardApplicationStep1Res;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

public class CreditCardApplicationStep1Flow {
    private static CreditCardApplicationStep1Flow instance;

    public CreditCardApplicationStep1Res response;
    public HeaderErrorResponse errorResponse;

    Gson gson = new Gson();

    private CreditCardApplicationStep1Flow() {
    }

    public static CreditCardApplicationStep1Flow getInstance() {
        if (instance == null)
            instance = new CreditCardApplicationStep1Flow();
        return instance;
    }

    /**
     * No request object is prepared for this step, so the body passed is an empty string. A
     * failure with a null result maps to Exception, and any other failure body is parsed as a
     * header error and mapped to unAuthorized.
     */
    public void sendStep1Request(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), CreditCardApplicationStep1Res.class);
                    listener.Success();
                }else {
                    listener.Exception();
                }

            }
        }, UrlConstants.creditCardApplicationStep1V7, "", VolleyRequestType.JsonObject, "tag");
    }

}
