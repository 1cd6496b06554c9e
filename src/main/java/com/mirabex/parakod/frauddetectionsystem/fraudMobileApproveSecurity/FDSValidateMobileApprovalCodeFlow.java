package com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that checks a fraud-detection case's mobile approval code (service
 * FDSValidateMobileApprovalCode); execute keeps the parsed answer in response, a failure's header
 * error in headers.
 */
public class FDSValidateMobileApprovalCodeFlow {

    private static FDSValidateMobileApprovalCodeFlow instance;
    private final Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse headers;

    private FDSValidateMobileApprovalCodeFlow() {
    }

    public static FDSValidateMobileApprovalCodeFlow getInstance() {
        if (instance == null) {
            instance = new FDSValidateMobileApprovalCodeFlow();
        }
        return instance;
    }

    public void execute(FDSValidateMobileApprovalCodeRequestObj request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    headers = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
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
        }, "FDSValidateMobileApprovalCode", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
