package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.List;

/**
 * One page of an imece card's interest transactions between two dates (GetImeceCardTransactionList).
 * Shared instance: the request set last and the last answer stay on it.
 */
public class GetImeceCardTransactionList {
    private static GetImeceCardTransactionList instance;
    private final Gson gson = new Gson();
    private Request request;
    public Response response;
    public HeaderErrorResponse errorResponse;

    public static GetImeceCardTransactionList getInstance() {
        if (instance == null) {
            instance = new GetImeceCardTransactionList();
        }
        return instance;
    }

    public void setRequestParameters(String cardToken, String endDate, String startDate, int pageNumber, int pageSize) {
        request = new Request();
        request.cardToken = cardToken;
        request.endDate = endDate;
        request.startDate = startDate;
        request.pageNumber = pageNumber;
        request.pageSize = pageSize;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), Response.class);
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
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.getImeceCardTransactionList, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        String cardToken;
        String startDate;
        String endDate;
        int pageNumber;
        int pageSize;
    }

    public static class Response extends BaseResponseObj {
        private List<ImeceTransaction> transactionList;

        public List<ImeceTransaction> getTransactionList() {
            return transactionList;
        }
    }

    /** One interest transaction: its date, its description and its amount. */
    public static class ImeceTransaction {
        public String transactionDate;
        public String description;
        public String amount;
    }
}
