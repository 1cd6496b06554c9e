package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Postpones one card transaction by the chosen number of months, with the terms of the chosen
 * option. One shared instance: response and header keep the latest call; the answer is stored
 * before the listener is called.
 */
public class AddCardPostponeFlow {
    private static AddCardPostponeFlow instance;

    private JsonObject request;
    public BaseResponseObj response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private AddCardPostponeFlow() {
    }

    public static AddCardPostponeFlow getInstance() {
        if (instance == null)
            instance = new AddCardPostponeFlow();
        return instance;
    }

    public void setRequest(String cardToken, String guid, String installCode, String defermentCount, String isCashInterest, String interestRate, String installmentFee, String installmentFeeRate, String minFeeAmount) {
        request = new JsonObject();
        request.addProperty("cardToken", cardToken);
        request.addProperty("guid", guid);
        request.addProperty("installCode", installCode);
        request.addProperty("defermentCount", defermentCount);
        request.addProperty("isCashInterest", isCashInterest);
        request.addProperty("interestRate", interestRate);
        request.addProperty("installmentFee", installmentFee);
        request.addProperty("installmentFeeRate", installmentFeeRate);
        request.addProperty("minFeeAmount", minFeeAmount);
    }

    /**
     * A transaction still waiting (isWaiting) is sent to its own operation.
     */
    public void execute(boolean isWaiting, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, isWaiting ? UrlConstants.addCardPostponeForWaitingTransaction : UrlConstants.addCardPostpone, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
