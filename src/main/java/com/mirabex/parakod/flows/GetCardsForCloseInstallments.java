package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CloseInstallmentCardsObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the customer's cards that have installment transactions to close (getCardsForCloseInstallment).
 * Shared instance: the last answer stays on it.
 */
public class GetCardsForCloseInstallments {
    private static GetCardsForCloseInstallments instance;
    private final Gson gson = new Gson();
    public CloseInstallmentCardsObj response;
    public HeaderErrorResponse header;

    private GetCardsForCloseInstallments() {
    }

    public static GetCardsForCloseInstallments getInstance() {
        if (instance == null) {
            instance = new GetCardsForCloseInstallments();
        }
        return instance;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), CloseInstallmentCardsObj.class);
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
        }, UrlConstants.getCardsForCloseInstallment, "", VolleyRequestType.JsonObject, "tag");
    }
}
