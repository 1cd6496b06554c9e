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
 * Asks the backend whether the customer still has to approve the consent text of a feature
 * ({@link KvkType}): the answer's IsShow says whether to show it.
 */
public class ProcessIsApprovedFlow {

    private static ProcessIsApprovedFlow instance;
    private final Gson gson = new Gson();

    public ProcessIsApprovedRes response;
    public HeaderErrorResponse error;

    public static ProcessIsApprovedFlow getInstance() {
        if (instance == null) {
            instance = new ProcessIsApprovedFlow();
        }
        return instance;
    }

    public void start(KvkType kvkType, int loginAccType, final WalletResponseStatusListener listener) {
        ProcessIsApprovedReq request = new ProcessIsApprovedReq();
        request.processType = kvkType.name();
        request.loginAccType = loginAccType;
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
                    response = gson.fromJson(result.toString(), ProcessIsApprovedRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.processIsApproved, gson.toJson(request), VolleyRequestType.JsonObject, "BusinessService");
    }

    public static class ProcessIsApprovedReq extends BaseRequestObj {
        @SerializedName("ProcessType")
        public String processType;
        @SerializedName("LoginAccType")
        public int loginAccType;
    }

    public static class ProcessIsApprovedRes extends BaseResponseObj {
        @SerializedName("IsShow")
        public boolean IsShow;
    }
}
