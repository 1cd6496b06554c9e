package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.TransactionDetailResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import java.util.HashMap;

/**
 * A spendings transaction's detail: its merchant's and sub-sector's spending month by month (getPFMTransactionDetail). Shared instance: the parameters set last and the last answer stay on it.
 */
public class GetPFMDetailsFlow {
    private static GetPFMDetailsFlow instance;
    private final Gson gson = new Gson();
    private final HashMap<String, String> request = new HashMap<>();
    public TransactionDetailResponseObj response;
    public HeaderErrorResponse header;

    private GetPFMDetailsFlow() {
    }

    public static GetPFMDetailsFlow getInstance() {
        if (instance == null) {
            instance = new GetPFMDetailsFlow();
        }
        return instance;
    }

    public TransactionDetailResponseObj getResponse() {
        return response;
    }

    /** The transaction's merchant and the sub-sector to compare it with. */
    public void setParameters(String merchantId, String subSectorId) {
        request.clear();
        request.put("merchantId", merchantId);
        request.put("subSectorId", subSectorId);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), TransactionDetailResponseObj.class);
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
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.getPFMTransactionDetail, gson.toJson(request), VolleyRequestType.JsonObject, "PFM");
    }
}
