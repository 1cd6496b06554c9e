package com.mirabex.parakod.maxiPara.parayukle.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.maxiPara.parayukle.data.TransferMoneyToMaxiparaStep1V1ResObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;

/**
 * Load step 1: prices a load from a card (cardToken) or an account (accountId) and returns the amounts to confirm. One shared instance: request, response and headerError keep the latest call until a later
 * call replaces them; the answer is stored before the listener is called.
 */
public class TransferMoneyToMaxiparaStep1V1Flow {
    private static TransferMoneyToMaxiparaStep1V1Flow instance;

    public Request request;
    public TransferMoneyToMaxiparaStep1V1ResObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    private TransferMoneyToMaxiparaStep1V1Flow() {
    }

    public static TransferMoneyToMaxiparaStep1V1Flow getInstance() {
        if (instance == null)
            instance = new TransferMoneyToMaxiparaStep1V1Flow();
        return instance;
    }

    public void setRequest(int paymentMethod, String cardToken, String accountId, String amount) {
        request = new Request(paymentMethod, cardToken, accountId, amount);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), TransferMoneyToMaxiparaStep1V1ResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.transferMoneyToMaxiparaStep1V1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    public static class Request extends BaseRequestObj {
        public final int paymentMethod;
        public final String cardToken;
        public final String accountId;
        public final String amount;

        Request(int paymentMethod, String cardToken, String accountId, String amount) {
            this.paymentMethod = paymentMethod;
            this.cardToken = cardToken;
            this.accountId = accountId;
            this.amount = amount;
        }
    }
}
