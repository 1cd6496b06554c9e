package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import java.util.HashMap;

/**
 * Saves the customer's note on a spendings transaction (commentPFMTransaction). Shared instance: the parameters set last stay on it.
 */
public class SetCommentPFMTransactionFlow {
    private static SetCommentPFMTransactionFlow instance;
    private final Gson gson = new Gson();
    private final HashMap<String, String> request = new HashMap<>();
    public BaseResponseObj response;
    public HeaderErrorResponse header;

    private SetCommentPFMTransactionFlow() {
    }

    public static SetCommentPFMTransactionFlow getInstance() {
        if (instance == null) {
            instance = new SetCommentPFMTransactionFlow();
        }
        return instance;
    }

    /** The note and the transaction's unique id. */
    public void setParameters(String comment, String transactionUniqueId) {
        request.clear();
        request.put("comment", comment);
        request.put("transactionUniqueId", transactionUniqueId);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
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
        }, UrlConstants.commentPFMTransaction, gson.toJson(request), VolleyRequestType.JsonObject, "PFM");
    }
}
