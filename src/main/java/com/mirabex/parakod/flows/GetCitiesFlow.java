package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CitiesVO;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Shared instance of the GetCities call: the cities an address can be in.
 */
public class GetCitiesFlow {
    private static GetCitiesFlow instance = null;
    Gson gson = new Gson();
    public CitiesVO response;
    public HeaderErrorResponse responseHeader;
    private final BaseRequestObj request = new BaseRequestObj();

    private GetCitiesFlow() {
    }

    public static GetCitiesFlow getInstance() {
        if (instance == null)
            instance = new GetCitiesFlow();
        return instance;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object data) {
                if (data != null) {
                    response = gson.fromJson(data.toString(), CitiesVO.class);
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
        }, UrlConstants.getCities, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
