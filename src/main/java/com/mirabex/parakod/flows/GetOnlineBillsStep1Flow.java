package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetOnlineBillsStep1RequestObject;
import com.mirabex.parakod.walletObjects.GetOnlineBillsStep1ResponseObject;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Queries a subscriber's open bills of one bill type (GetOnlineBillsV3Step1). Not a shared
 * instance: the request and the results are read from the instance that sent it.
 */
public class GetOnlineBillsStep1Flow {

    private final Gson gson = new Gson();
    public GetOnlineBillsStep1RequestObject request;
    public GetOnlineBillsStep1ResponseObject response;
    public HeaderErrorResponse header;

    public static GetOnlineBillsStep1Flow newInstance() {
        return new GetOnlineBillsStep1Flow();
    }

    public void prepareRequest(String customerNo, String parameterName, String secondParameterValue,
                               String billTypeCode, String billTypeIdForAtm, String secondParameterName) {
        request = new GetOnlineBillsStep1RequestObject(customerNo, parameterName, secondParameterValue,
                billTypeCode, billTypeIdForAtm, secondParameterName);
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetOnlineBillsStep1ResponseObject.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getOnlineBillsV3Step1, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
