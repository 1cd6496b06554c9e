package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.List;

/**
 * Deletes the notifications with the given ids.
 */
public class DeleteNotificationReqFlow {

    private static DeleteNotificationReqFlow instance;
    private final Gson gson = new Gson();

    public DeleteNotificationReq request;
    public BaseResponseObj response;
    public HeaderErrorResponse unauthorizedResponse;

    public static DeleteNotificationReqFlow getInstance() {
        if (instance == null) instance = new DeleteNotificationReqFlow();
        return instance;
    }

    public void setIds(List<String> ids) {
        request = new DeleteNotificationReq();
        request.messageIds = ids;
    }

    public static class DeleteNotificationReq extends BaseRequestObj {
        @SerializedName("MessageIds")
        public List<String> messageIds;
    }

    public void deleteNotifications(final WalletResponseStatusListener listener) {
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                }
            }
        }, UrlConstants.deleteNottifyMessages, gson.toJson(request), VolleyRequestType.JsonObject, "NOTIFICATION");
    }
}
