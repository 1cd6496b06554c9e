package com.mirabex.parakod.fastCardOperations.plusInstallment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.GetCardInstallmentSettingsResponseOBJ;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The "Artı Taksit" (additional installments) calls of one card transaction: the installment
 * counts it can still be spread over (GetCardAdditionalInstallments, answered in the shape of the
 * installment settings), adding them (to a posted transaction, or to a waiting one as a
 * provision) and cancelling the ones added. The request keys are those of the neighbouring
 * installment calls (GetCardInstallmentSettingsFlow, AddCancelTransactionFlow). Each answer is
 * stored before the listener is called; a failure's header error goes to headerError.
 */
public class PlusInstallmentFlow {
    public GetCardInstallmentSettingsResponseOBJ optionsResponse;
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    public void getOptions(PlusInstallmentProcessObj process, WalletResponseStatusListener listener) {
        JsonObject request = new JsonObject();
        request.addProperty("cardToken", process.card.getAkil_cardToken());
        request.addProperty("guid", process.txnGuid);
        send(UrlConstants.getCardAdditionalInstallments, request, true, listener);
    }

    /** A waiting transaction gets the installments as a provision. */
    public void add(PlusInstallmentProcessObj process, GetCardInstallmentSettingsResponseOBJ.TransactionInstallmentBean.LTransactionInstallmentSettingsBean settings, WalletResponseStatusListener listener) {
        JsonObject request = new JsonObject();
        request.addProperty("cardToken", process.card.getAkil_cardToken());
        request.addProperty("guid", process.txnGuid);
        request.addProperty("installmentCount", settings.getInstallmentCount());
        request.addProperty("installCode", settings.getInstallCode());
        send(process.isWaiting ? UrlConstants.addInstallmentToProvision : UrlConstants.addInstallmentTransaction, request, false, listener);
    }

    public void cancel(PlusInstallmentProcessObj process, WalletResponseStatusListener listener) {
        JsonObject request = new JsonObject();
        request.addProperty("cardToken", process.card.getAkil_cardToken());
        request.addProperty("cardLevel", process.card.getAkil_cardLevel());
        request.addProperty("txnGuid", process.txnGuid);
        send(UrlConstants.addInstallmentCancelTransaction, request, false, listener);
    }

    private void send(String url, JsonObject request, final boolean options, final WalletResponseStatusListener listener) {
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
                if (result == null) {
                    listener.Exception();
                    return;
                }
                if (options) {
                    optionsResponse = gson.fromJson(result.toString(), GetCardInstallmentSettingsResponseOBJ.class);
                    response = optionsResponse;
                } else {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                }
                listener.Success();
            }
        }, url, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
