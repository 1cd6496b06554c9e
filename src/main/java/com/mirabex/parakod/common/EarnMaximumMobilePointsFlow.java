package com.mirabex.parakod.common;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.enums.MaximumMobilePointOts;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.walletObjects.BaseResponseObj;

/**
 * Singleton that earns the customer mobile points for an action of the app (service EarnMaximumMobilePoints). The answer is kept in response, a failure's header error in errorResponse.
 */
public class EarnMaximumMobilePointsFlow {

    private static EarnMaximumMobilePointsFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public BaseResponseObj response;
    public HeaderErrorResponse errorResponse;

    private EarnMaximumMobilePointsFlow() {
    }

    public static EarnMaximumMobilePointsFlow getInstance() {
        if (instance == null) {
            instance = new EarnMaximumMobilePointsFlow();
        }
        return instance;
    }

    public void sendRequest(MaximumMobilePointOts ots, WalletResponseStatusListener listener) {
        request = new Request();
        request.ots = ots.name();
        send(listener);
    }

    private void send(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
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
        }, UrlConstants.earnMaximumMobilePoints, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    /** The request body. */
    private static class Request extends BaseRequestObj {
        @SerializedName("Ots")
        String ots;

    }
}
