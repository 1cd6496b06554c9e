package com.mirabex.parakod.hce.pushnotifications;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;

/** Tells the bank that a push arrived (PushNotificationFeedBack), with the feedback the push carried. */
public class PushNotificationFeedBackFlow {
    private final Gson gson = new Gson();

    public void execute(PushNotificationFeedBackReq request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) listener.unAuthorized();
                else listener.Exception();
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) listener.Success();
                else listener.Exception();
            }
        }, "PushNotificationFeedBack", gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
