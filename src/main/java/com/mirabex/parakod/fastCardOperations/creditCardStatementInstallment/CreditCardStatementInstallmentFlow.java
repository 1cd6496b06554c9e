package com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.confirm.CreditCardStatementInstallmentSummaryRes;
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.main_activity.CreditCardStatementInstallmentEntryRes;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.CreditCardObj;

/**
 * The statement installment calls of one card: the installment counts its statement can be spread
 * over (CreditCardStatementInstallmentEntry), the summary and payment plan for a chosen count
 * (CreditCardStatementInstallmentSummary) and the approval (CreditCardStatementInstallmentApprove).
 * The request keys are those of the neighbouring installment calls (PlusInstallmentFlow). Each
 * answer is stored before the listener is called; a failure's header error goes to headerError.
 */
public class CreditCardStatementInstallmentFlow {
    public CreditCardStatementInstallmentEntryRes entryResponse;
    public CreditCardStatementInstallmentSummaryRes summaryResponse;
    public BaseResponseObj approveResponse;
    public HeaderErrorResponse headerError;
    private final Gson gson = new Gson();

    public void getEntry(CreditCardObj card, WalletResponseStatusListener listener) {
        JsonObject request = new JsonObject();
        request.addProperty("cardToken", card.getAkil_cardToken());
        send(UrlConstants.creditCardStatementInstallmentEntry, request, CreditCardStatementInstallmentEntryRes.class, listener);
    }

    public void getSummary(CreditCardObj card, int installmentCount, WalletResponseStatusListener listener) {
        JsonObject request = new JsonObject();
        request.addProperty("cardToken", card.getAkil_cardToken());
        request.addProperty("installmentCount", installmentCount);
        send(UrlConstants.creditCardStatementInstallmentSummary, request, CreditCardStatementInstallmentSummaryRes.class, listener);
    }

    public void approve(CreditCardObj card, int installmentCount, WalletResponseStatusListener listener) {
        JsonObject request = new JsonObject();
        request.addProperty("cardToken", card.getAkil_cardToken());
        request.addProperty("installmentCount", installmentCount);
        send(UrlConstants.creditCardStatementInstallmentApprove, request, BaseResponseObj.class, listener);
    }

    private void send(String url, JsonObject request, final Class<? extends BaseResponseObj> type, final WalletResponseStatusListener listener) {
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
                BaseResponseObj response = gson.fromJson(result.toString(), type);
                if (response instanceof CreditCardStatementInstallmentEntryRes)
                    entryResponse = (CreditCardStatementInstallmentEntryRes) response;
                else if (response instanceof CreditCardStatementInstallmentSummaryRes)
                    summaryResponse = (CreditCardStatementInstallmentSummaryRes) response;
                else
                    approveResponse = response;
                listener.Success();
            }
        }, url, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
