package com.mirabex.parakod.kvk;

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
 * Records the customer's answer to the consent text of a feature ({@link KvkType}).
 */
public class SaveKVKApproveFlow {

    private static SaveKVKApproveFlow instance;
    private final Gson gson = new Gson();

    public BaseResponseObj response;
    public HeaderErrorResponse error;

    public static SaveKVKApproveFlow getInstance() {
        if (instance == null) {
            instance = new SaveKVKApproveFlow();
        }
        return instance;
    }

    public void start(KvkType kvkType, int loginAccType, boolean isApproved, boolean isRead, final WalletResponseStatusListener listener) {
        SaveKVKApproveReq request = new SaveKVKApproveReq();
        request.processType = kvkType.name();
        request.loginAccType = loginAccType;
        request.isApproved = isApproved;
        request.isRead = isRead;
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    error = gson.fromJson(result.toString(), HeaderErrorResponse.class);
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
        }, UrlConstants.saveKVKApprove, gson.toJson(request), VolleyRequestType.JsonObject, "BusinessService");
    }

    public static class SaveKVKApproveReq extends BaseRequestObj {
        @SerializedName("ProcessType")
        public String processType;
        @SerializedName("LoginAccType")
        public int loginAccType;
        @SerializedName("IsApproved")
        public boolean isApproved;
        @SerializedName("IsRead")
        public boolean isRead;
    }
}
