package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.enums.QueueAgent;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.Transfer2CallCenterRequestObj;

/**
 * Shared instance of the Transfer2CallCenter call. configure sets the queue before execute, which
 * keeps the answer in response and a failure's header error in responseHeader.
 */
public class Transfer2CallCenterFlow {
    private static Transfer2CallCenterFlow instance = null;
    private final Transfer2CallCenterRequestObj request = new Transfer2CallCenterRequestObj();
    Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse responseHeader;

    private Transfer2CallCenterFlow() {
    }

    public static Transfer2CallCenterFlow getInstance() {
        if (instance == null)
            instance = new Transfer2CallCenterFlow();
        return instance;
    }

    public void configure(QueueAgent queueAgent, boolean isTransfer) {
        request.queueAgent = queueAgent;
        request.isTransfer = isTransfer;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), BaseResponseObj.class);
                    listener.Success();
                } else
                    listener.Exception();
            }

            @Override
            public void asyncOperationFailed(Object data) {
                if (data != null) {
                    responseHeader = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else
                    listener.Exception();
            }
        }, UrlConstants.transfer2CallCenter, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
