package com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that confirms a fraud-detection case the customer approved (service FDSVerifyFraud);
 * start keeps the parsed answer in response, a failure's header error in headers.
 */
public class FDSVerifyFraudFlow {

    private static FDSVerifyFraudFlow instance;
    private final Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse headers;

    private FDSVerifyFraudFlow() {
    }

    public static FDSVerifyFraudFlow getInstance() {
        if (instance == null) {
            instance = new FDSVerifyFraudFlow();
        }
        return instance;
    }

    public void start(FDSVerifyFraudReqOBJ request, final WalletResponseStatusListener listener) {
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
        }, "FDSVerifyFraud", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
