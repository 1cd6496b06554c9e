package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.oneClick.OneClickIsExistRequest;
import com.mirabex.parakod.walletObjects.oneClick.OneClickIsExistResponse;

/**
 * Asks whether a one-click already exists (OneClickIsExist). Not a shared instance: results are
 * read from the instance that sent the request.
 */
public class OneClickIsExistFlow {

    private final Gson gson = new Gson();
    private OneClickIsExistRequest request;
    public OneClickIsExistResponse response;
    public HeaderErrorResponse errorResponse;

    /** Must be called before execute; the arguments go to the request's fields in this order. */
    public void createRequest(String transferType, String accountNo, int oneClickType, String recipientHolderName,
                              String billTypeIdForAtm, String cardToken, String amount, String expireDuration) {
        request = new OneClickIsExistRequest();
        request.TransferType = transferType;
        request.AccountNo = accountNo;
        request.OneClickType = oneClickType;
        request.RecipientHolderName = recipientHolderName;
        request.BillTypeIdForAtm = billTypeIdForAtm;
        request.CardToken = cardToken;
        request.Amount = amount;
        request.ExpireDuration = expireDuration;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), OneClickIsExistResponse.class);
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
        }, UrlConstants.oneClickIsExist, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
