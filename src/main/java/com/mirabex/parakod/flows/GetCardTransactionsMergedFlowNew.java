package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetCardTransactionsMergedResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads a credit card's transactions of one statement period (an empty period: the current one).
 * Each screen load makes a new instance; response and header are stored before the listener is
 * called.
 */
public class GetCardTransactionsMergedFlowNew {
    private JsonObject request;
    public GetCardTransactionsMergedResponseObj response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private GetCardTransactionsMergedFlowNew() {
    }

    public static GetCardTransactionsMergedFlowNew newInstance() {
        return new GetCardTransactionsMergedFlowNew();
    }

    public void prepare(String cardToken, String period, String currencyCode) {
        request = new JsonObject();
        request.addProperty("cardToken", cardToken);
        request.addProperty("period", period);
        request.addProperty("currencyCode", currencyCode);
    }

    /**
     * The dispute screen's form: the period's transactions of the card (toDate empty: one period),
     * marked as asked for a dispute with its reason code.
     */
    public void setRequestParameters(String cardToken, String period, String currencyCode, boolean isDispute, String toDate, String disputeReason) {
        prepare(cardToken, period, currencyCode);
        request.addProperty("isDispute", isDispute);
        request.addProperty("toDate", toDate);
        request.addProperty("disputeReason", disputeReason);
    }

    public void start(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), GetCardTransactionsMergedResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCardTransactionsMergedNewV6, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
