package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.AccountObj;
import com.mirabex.parakod.walletObjects.GetAccountsForAutoPaymentInstructionRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the accounts an automatic card payment can be drawn from (GetAccountsForAutoPaymentInstruction).
 * Shared instance: the currency set last and the last answer stay on it.
 */
public class OtomatikOdemeTalimatiHesapSecFlowStep2 {
    private static OtomatikOdemeTalimatiHesapSecFlowStep2 instance;
    private final Gson gson = new Gson();
    private GetAccountsForAutoPaymentInstructionRequest request;
    private AccountObj accountResponse;
    public HeaderErrorResponse unauthorizedResponse;

    private OtomatikOdemeTalimatiHesapSecFlowStep2() {
    }

    public static OtomatikOdemeTalimatiHesapSecFlowStep2 getInstance() {
        if (instance == null) {
            instance = new OtomatikOdemeTalimatiHesapSecFlowStep2();
        }
        return instance;
    }

    /** The card's statement currency (ISO number, 949 for lira). */
    public void setCurrencyCode(int currencyCode) {
        request = new GetAccountsForAutoPaymentInstructionRequest();
        request.currencyCode = currencyCode;
    }

    public AccountObj getAccountResponse() {
        return accountResponse;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    accountResponse = gson.fromJson(result.toString(), AccountObj.class);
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
                    unauthorizedResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.getAccountsForAutoPaymentInstruction, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
