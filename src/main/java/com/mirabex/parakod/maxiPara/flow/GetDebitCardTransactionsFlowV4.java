package com.mirabex.parakod.maxiPara.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Req;
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Res;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads one period of a debit or MaxiPara card's transactions (period 0: the latest). One shared
 * instance: request, response and header keep the latest call until a later call replaces them;
 * the answer is stored before the listener is called.
 */
public class GetDebitCardTransactionsFlowV4 {
    private static GetDebitCardTransactionsFlowV4 instance;

    public GetDebitCardTransactionsV4Req request;
    public GetDebitCardTransactionsV4Res response;
    public HeaderErrorResponse header;
    private final Gson gson = new Gson();

    private GetDebitCardTransactionsFlowV4() {
    }

    public static GetDebitCardTransactionsFlowV4 getInstance() {
        if (instance == null)
            instance = new GetDebitCardTransactionsFlowV4();
        return instance;
    }

    public void prepare(String cardToken, String expireDate, String branchCode, String accountNumber, boolean isDebit, int period) {
        request = new GetDebitCardTransactionsV4Req(cardToken, expireDate, branchCode, accountNumber, isDebit, period);
    }

    public void execute(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), GetDebitCardTransactionsV4Res.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getDebitCardTransactionsV8, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
