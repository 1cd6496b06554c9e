package com.mirabex.parakod.views.signup;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Records that the customer approved the documents shown (InsertCustomerDocumentApprove). Shared
 * instance: the last answer stays on it.
 */
public class InsertCustomerDocumentApproveFlow {
    private static InsertCustomerDocumentApproveFlow instance;
    private final Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse headers;

    public static InsertCustomerDocumentApproveFlow getInstance() {
        if (instance == null) {
            instance = new InsertCustomerDocumentApproveFlow();
        }
        return instance;
    }

    public void execute(DocumentApproveType type, final WalletResponseStatusListener listener) {
        Request request = new Request();
        request.approveType = type;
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
                    headers = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.insertCustomerDocumentApprove, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        @SerializedName("ApproveType")
        DocumentApproveType approveType;
    }
}
