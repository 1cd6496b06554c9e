package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.AddDefermentStatementRequestObj;
import com.mirabex.parakod.walletObjects.AddDefermentStatementResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Shared instance that defers a card statement. setParameters must run before execute, because
 * the request is serialized when execute builds the call.
 */
public class AddDefermentStatementFlow {
    private static AddDefermentStatementFlow instance = null;
    private AddDefermentStatementRequestObj request;
    private AddDefermentStatementResponseObj response;
    Gson gson = new Gson();
    public HeaderErrorResponse errorResponse;

    private AddDefermentStatementFlow() {
    }

    public static AddDefermentStatementFlow getInstance() {
        if (instance == null)
            instance = new AddDefermentStatementFlow();
        return instance;
    }

    public void setParameters(String cardToken, String cardLevel, double paymentAmount, int isOneTime, int defermentTerm,
                              String installCode, int defermentCount, int isCashInterest, String guid, double minFeeAmount, double defermentAmount) {
        request = new AddDefermentStatementRequestObj();
        request.cardToken = cardToken;
        request.cardLevel = cardLevel;
        request.paymentAmount = paymentAmount;
        request.isOneTime = isOneTime;
        request.defermentTerm = defermentTerm;
        request.installCode = installCode;
        request.defermentCount = defermentCount;
        request.isCashInterest = isCashInterest;
        request.guid = guid;
        request.minFeeAmount = minFeeAmount;
        request.defermentAmount = defermentAmount;
    }

    public AddDefermentStatementResponseObj getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), AddDefermentStatementResponseObj.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data != null)
                    errorResponse = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                listener.unAuthorized();
            }
        }, UrlConstants.addDefermentStatement, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
