package com.mirabex.parakod.notifications.home.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.notifications.home.data.GetNottifyMessagesReqObj;
import com.mirabex.parakod.notifications.home.data.GetNottifyMessagesResObj;

/**
 * Loads a page of the customer's notifications.
 */
public class GetNotificationsRequestFlow {

    private static GetNotificationsRequestFlow instance;
    private final Gson gson = new Gson();

    public GetNottifyMessagesReqObj request;
    public GetNottifyMessagesResObj response;
    public HeaderErrorResponse unauthorizedResponse;

    public static GetNotificationsRequestFlow getInstance() {
        if (instance == null) instance = new GetNotificationsRequestFlow();
        return instance;
    }

    public void setRequest(GetNottifyMessagesReqObj request) {
        this.request = request;
    }

    public void getNotifications(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    unauthorizedResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    response = gson.fromJson(result.toString(), GetNottifyMessagesResObj.class);
                    listener.Success();
                }
            }
        }, UrlConstants.getNottifyMessages, gson.toJson(request), VolleyRequestType.JsonObject, "NOTIFICATION");
    }
}
