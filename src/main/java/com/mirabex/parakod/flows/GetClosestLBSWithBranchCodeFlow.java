package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.GetClosestLBSResponse;
import com.mirabex.parakod.walletObjects.GetClosestLBSWithBranchCodeRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Shared instance of the GetClosestLBSWithBranchCode call (one branch by
 * its code). execute keeps the parsed answer in response and a
 * failure's header error in header.
 */
public class GetClosestLBSWithBranchCodeFlow {
    private static GetClosestLBSWithBranchCodeFlow instance = null;
    Gson gson = new Gson();
    public GetClosestLBSResponse response;
    public HeaderErrorResponse header;

    private GetClosestLBSWithBranchCodeFlow() {
    }

    public static GetClosestLBSWithBranchCodeFlow getInstance() {
        if (instance == null)
            instance = new GetClosestLBSWithBranchCodeFlow();
        return instance;
    }

    public void execute(GetClosestLBSWithBranchCodeRequest request, final WalletResponseStatusListener listener) {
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
                    header = gson.fromJson(data.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else
                    listener.Exception();
            }
        }, UrlConstants.getClosestLBSWithBranchCode, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
