package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.notifications.home.data.ReadUnreadNottifyMessageReq;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Singleton whose request is supplied whole through setRequest rather than built here. The public
 * fields are shared by all callers.
 */
public class UpdateNotificationStatusFlow {

    private static UpdateNotificationStatusFlow instance;
    public BaseResponseObj response;
    public ReadUnreadNottifyMessageReq request;
    public HeaderErrorResponse errorResponse;

    public void setRequest(ReadUnreadNottifyMessageReq request) {
        this.request = request;
    }

    public static UpdateNotificationStatusFlow getInstance() {
        if (instance == null) instance = new UpdateNotificationStatusFlow();
        return instance;
    }

    private UpdateNotificationStatusFlow() {

    }

    public void updateNotificationStatus(final WalletResponseStatusListener listener) {

        // A new Gson per call. The anonymous listener captures it, which is why it is final.
        final Gson gson = new Gson();

        AsyncListener async = new AsyncListener() {


            @Override
            public void asyncOperationFailed(Object object) {
                if(object != null){
                    // Parsed before unAuthorized() so the listener can read errorResponse. A null
                    // payload goes to Exception().
                    errorResponse = gson.fromJson(object.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }else{
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object object) {
                if(object.toString()!=null){
                    // Stored before Success() fires, so the listener can read response.
                    response=gson.fromJson(object.toString(), BaseResponseObj.class);
                    listener.Success();

                }else{
                    listener.Exception();
                }
            }
        };

        String jsonString = gson.toJson(request);
        VolleyHandler volleyHandler = new VolleyHandler(async, UrlConstants.UPDATE_NOTIFICATION_STATUS_URL, jsonString, VolleyRequestType.JsonObject,"NOTIFICATION");

    }

}
