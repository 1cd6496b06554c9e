package com.mirabex.parakod.mtvandtaxpayment.home.flow;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.mtvandtaxpayment.home.data.GetMtvOrderDetailByIdResObj;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton that fetches one paid order's detail by its id (service GetMtvOrderDetailById).
 * setOrderId must run before execute; the answer is kept in response, a failure's header error in
 * header.
 */
public class GetMtvOrderDetailByIdFlow {

    private static GetMtvOrderDetailByIdFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public GetMtvOrderDetailByIdResObj response;
    public HeaderErrorResponse header;

    private GetMtvOrderDetailByIdFlow() {
    }

    public static GetMtvOrderDetailByIdFlow getInstance() {
        if (instance == null) {
            instance = new GetMtvOrderDetailByIdFlow();
        }
        return instance;
    }

    public void setOrderId(String orderId) {
        request = new Request();
        request.orderId = orderId;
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
                    response = gson.fromJson(result.toString(), GetMtvOrderDetailByIdResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, "GetMtvOrderDetailById", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body: the order's id. */
    private static class Request extends BaseRequestObj {
        @SerializedName("OrderId")
        String orderId;
    }
}
