package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.walletObjects.GetCountiesRequest;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.IlceResponseObject;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Shared instance of the GetCounties call: the counties of one city.
 */
public class GetIlceFlow {
    private static GetIlceFlow instance = null;
    Gson gson = new Gson();
    public IlceResponseObject response;
    public HeaderErrorResponse responseHeader;
    private final GetCountiesRequest request = new GetCountiesRequest();

    /** The city whose counties execute lists; it stays set for later calls. */
    public void setProvinceId(String provinceId) {
        request.ProvinceId = provinceId;
    }

    private GetIlceFlow() {
    }

    public static GetIlceFlow getInstance() {
        if (instance == null)
            instance = new GetIlceFlow();
        return instance;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), IlceResponseObject.class);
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
        }, UrlConstants.getCounties, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
