package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetClosestLBSResponse;
import com.mirabex.parakod.walletObjects.GetClosestLBSRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Shared instance of the GetClosestLBS call (branches and cash machines
 * around a point). execute keeps the parsed answer in response and a
 * failure's header error in responseHeader.
 */
public class GetClosestLBSFlow {
    private static GetClosestLBSFlow instance = null;
    Gson gson = new Gson();
    public GetClosestLBSResponse response;
    public HeaderErrorResponse responseHeader;

    private GetClosestLBSFlow() {
    }

    public static GetClosestLBSFlow getInstance() {
        if (instance == null)
            instance = new GetClosestLBSFlow();
        return instance;
    }

    public void execute(GetClosestLBSRequest request, final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), GetClosestLBSResponse.class);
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
        }, UrlConstants.getClosestLBS, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
