package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.MoneyTransferType;
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListRequest;
import com.mirabex.parakod.walletObjects.RetrieveMoneyTransferCardListResponse;

/**
 * Singleton that loads the cards a money transfer can be sent from. The screens record the
 * transfer kind they load for in transferType; getCards posts the request and keeps the parsed
 * answer in response, a failure's header error in header.
 */
public class GetKKTPCardsFlow {

    private static GetKKTPCardsFlow instance;
    private final Gson gson = new Gson();
    private MoneyTransferType transferType;
    public RetrieveMoneyTransferCardListResponse response;
    public HeaderErrorResponse header;

    private GetKKTPCardsFlow() {
    }

    public static GetKKTPCardsFlow getInstance() {
        if (instance == null) {
            instance = new GetKKTPCardsFlow();
        }
        return instance;
    }

    public MoneyTransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(MoneyTransferType transferType) {
        this.transferType = transferType;
    }

    public void getCards(RetrieveMoneyTransferCardListRequest request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), RetrieveMoneyTransferCardListResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.retrieveMoneyTransferCardList, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
