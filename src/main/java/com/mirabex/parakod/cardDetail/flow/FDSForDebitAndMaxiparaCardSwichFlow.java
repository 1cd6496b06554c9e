package com.mirabex.parakod.cardDetail.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.maxiPara.data.GetDebitCardTransactionsV4Req;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * The fraud check before a debit or MaxiPara card's number is shown, sent for the card of the
 * given transactions request. One shared instance: response and errorResponse keep the latest
 * call; the answer is stored before the listener is called.
 */
public class FDSForDebitAndMaxiparaCardSwichFlow {
    private static FDSForDebitAndMaxiparaCardSwichFlow instance;

    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    private FDSForDebitAndMaxiparaCardSwichFlow() {
    }

    public static FDSForDebitAndMaxiparaCardSwichFlow getInstance() {
        if (instance == null)
            instance = new FDSForDebitAndMaxiparaCardSwichFlow();
        return instance;
    }

    public void execute(GetDebitCardTransactionsV4Req request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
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
        }, UrlConstants.fdsForDebitAndMaxiparaCardSwich, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
