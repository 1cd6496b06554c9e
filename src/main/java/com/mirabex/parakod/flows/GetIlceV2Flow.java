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
 * Shared instance of the GetCountiesV2 call: the counties of one city for a card delivery address.
 */
public class GetIlceV2Flow {
    private static GetIlceV2Flow instance = null;
    Gson gson = new Gson();
    public IlceResponseObject response;
    public HeaderErrorResponse responseHeader;
    private final GetCountiesRequest request = new GetCountiesRequest();

    /** The city whose counties execute lists; it stays set for later calls. */
    public void setCityId(String cityId) {
        request.CityId = cityId;
    }

    private GetIlceV2Flow() {
    }

    public static GetIlceV2Flow getInstance() {
        if (instance == null)
            instance = new GetIlceV2Flow();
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
        }, UrlConstants.getCountiesV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
