package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.AccountObj;
import com.mirabex.parakod.walletObjects.GetAccountsForCloseInstallmentRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the accounts an installment-closing amount can be drawn from (getAccountsForCloseInstallment). Shared instance: the request set last and the last answer stay on it.
 */
public class GetAccountsForCloseInstallmentFlow {
    private static GetAccountsForCloseInstallmentFlow instance;
    private final Gson gson = new Gson();
    private GetAccountsForCloseInstallmentRequest request;
    public AccountObj response;
    public HeaderErrorResponse header;

    private GetAccountsForCloseInstallmentFlow() {
    }

    public static GetAccountsForCloseInstallmentFlow getInstance() {
        if (instance == null) {
            instance = new GetAccountsForCloseInstallmentFlow();
        }
        return instance;
    }

    /** The currency (ISO number, 949 for lira) of the accounts asked for. */
    public void setRequestType(int currencyCode) {
        request = new GetAccountsForCloseInstallmentRequest();
        request.currencyCode = currencyCode;
    }

    public AccountObj getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), AccountObj.class);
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
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.getAccountsForCloseInstallment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
