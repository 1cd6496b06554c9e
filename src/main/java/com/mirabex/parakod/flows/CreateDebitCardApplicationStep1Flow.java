package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetAccountsForDebitCardRes;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton for the first step of a debit card application (service
 * GetAccountsForDebitCardApplicationV2): the customer's accounts the card can be tied to, the
 * delivery choices and the contracts. start keeps the parsed answer (getResponse), a failure's
 * header error in responseHeader.
 */
public class CreateDebitCardApplicationStep1Flow {

    private static CreateDebitCardApplicationStep1Flow instance;
    private final Gson gson = new Gson();
    private GetAccountsForDebitCardRes response;
    public HeaderErrorResponse responseHeader;

    private CreateDebitCardApplicationStep1Flow() {
    }

    public static CreateDebitCardApplicationStep1Flow getInstance() {
        if (instance == null) {
            instance = new CreateDebitCardApplicationStep1Flow();
        }
        return instance;
    }

    public GetAccountsForDebitCardRes getResponse() {
        return response;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    responseHeader = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetAccountsForDebitCardRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getAccountsForDebitCardApplicationV2, gson.toJson(new BaseRequestObj()), VolleyRequestType.JsonObject, "tag");
    }
}
