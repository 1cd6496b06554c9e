package com.mirabex.parakod.cardsettings.settingsmenu;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.KeyValueModel;
import com.mirabex.parakod.walletObjects.UpdateYoungCardInfoRequestObj;

import java.util.List;

/**
 * Shared instance that updates a youth card's details. setParameters must run before start,
 * because the request is serialized when start builds the call.
 */
public class UpdateYoungCardInfoFlow {
    private static UpdateYoungCardInfoFlow instance = null;
    private UpdateYoungCardInfoRequestObj request;
    Gson gson = new Gson();
    public BaseResponseObj response;
    public HeaderErrorResponse header;

    private UpdateYoungCardInfoFlow() {
    }

    public static UpdateYoungCardInfoFlow getInstance() {
        if (instance == null)
            instance = new UpdateYoungCardInfoFlow();
        return instance;
    }

    public void setParameters(String date, List<KeyValueModel> attachments) {
        request = new UpdateYoungCardInfoRequestObj();
        request.date = date;
        request.attachments = attachments;
    }

    public void start(final WalletResponseStatusListener listener) {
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
                    header = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else
                    listener.Exception();
            }
        }, UrlConstants.updateYoungCardInfo, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
