package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetCityCardPaymentDetailResObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks the server for the amount, commission and total of a city card payment (GetPaymentDetail):
 * the city card, the payment option picked, the payment card, the process type and the card's
 * current balance.
 */
public class GetCityPaymentDetailFlow {

    private static GetCityPaymentDetailFlow instance;
    private final Gson gson = new Gson();
    private GetCityPaymentDetailRequest request;
    public GetCityCardPaymentDetailResObj response;
    public HeaderErrorResponse headerErrorResponse;

    private GetCityPaymentDetailFlow() {
    }

    public static GetCityPaymentDetailFlow getInstance() {
        if (instance == null) {
            instance = new GetCityPaymentDetailFlow();
        }
        return instance;
    }

    public void prepareRequest(String cardId, String payOptId, String cardToken, int processType, double balance) {
        request = new GetCityPaymentDetailRequest(cardId, payOptId, cardToken, processType, balance);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    headerErrorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetCityCardPaymentDetailResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getPaymentDetail, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class GetCityPaymentDetailRequest extends BaseRequestObj {
        @SerializedName("CardID") final String cardId;
        @SerializedName("PayOptID") final String payOptId;
        @SerializedName("CardToken") final String cardToken;
        @SerializedName("PaymentType") final int processType;
        @SerializedName("Balance") final double balance;

        GetCityPaymentDetailRequest(String cardId, String payOptId, String cardToken, int processType, double balance) {
            this.cardId = cardId;
            this.payOptId = payOptId;
            this.cardToken = cardToken;
            this.processType = processType;
            this.balance = balance;
        }
    }
}
