package com.mirabex.parakod.atmQr.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.atmQr.data.request.WithdrawOrDepositMoneyRequest;
import com.mirabex.parakod.atmQr.data.response.WithdrawOrDepositMoneyResponse;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Sends an ATM withdrawal or deposit with a MaxiPara card after the ATM's QR code is scanned
 * (WithdrawOrDepositMoney). Not a shared instance: results are read from the instance that sent
 * the request.
 */
public class WithdrawOrDepositMoneyFlow {

    private final Gson gson = new Gson();
    private WithdrawOrDepositMoneyRequest request;
    public WithdrawOrDepositMoneyResponse response;
    public HeaderErrorResponse authorizationError;

    public void setRequest(WithdrawOrDepositMoneyRequest request) {
        this.request = request;
    }

    public void start(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    authorizationError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), WithdrawOrDepositMoneyResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.withdrawOrDepositMoney, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
