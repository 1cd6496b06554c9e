package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CreateDebitCardApplicationReq;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton for the last step of a debit card application (service CreateDebitCardApplicationV3).
 * setRequestParams builds the request; execute keeps the parsed answer (getResponse), a failure's
 * header error in statusMessage.
 */
public class CreateDebitCardApplicationStep2Flow {

    private static CreateDebitCardApplicationStep2Flow instance;
    private final Gson gson = new Gson();
    private CreateDebitCardApplicationReq request;
    private BaseResponseObj response;
    public HeaderErrorResponse statusMessage;

    private CreateDebitCardApplicationStep2Flow() {
    }

    public static CreateDebitCardApplicationStep2Flow getInstance() {
        if (instance == null) {
            instance = new CreateDebitCardApplicationStep2Flow();
        }
        return instance;
    }

    public void setRequestParams(boolean abroadUsageClosed, int branchCode, int deliveryBranchCode, long accountNo,
                                 String deliveryType, int checkOnly, String authDomesticEcom, String authInternationalEcom) {
        request = new CreateDebitCardApplicationReq(abroadUsageClosed, branchCode, deliveryBranchCode, accountNo,
                deliveryType, checkOnly, authDomesticEcom, authInternationalEcom);
    }

    public BaseResponseObj getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    statusMessage = gson.fromJson(result.toString(), HeaderErrorResponse.class);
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
        }, UrlConstants.createDebitCardApplicationV3, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
