package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.enums.CountryCodeEnum;
import com.mirabex.parakod.walletObjects.GetCitiesRequest;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CitiesVO;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Shared instance of the GetCitiesV2 call: the cities of one country for a card delivery address.
 */
public class GetCitiesForCardAddressUpdateFlow {
    private static GetCitiesForCardAddressUpdateFlow instance = null;
    Gson gson = new Gson();
    public CitiesVO response;
    public HeaderErrorResponse responseHeader;
    private final GetCitiesRequest request = new GetCitiesRequest();

    /** The country whose cities execute lists; it stays set for later calls. */
    public void setCountryCode(CountryCodeEnum countryCode) {
        request.CountryCode = countryCode;
    }

    private GetCitiesForCardAddressUpdateFlow() {
    }

    public static GetCitiesForCardAddressUpdateFlow getInstance() {
        if (instance == null)
            instance = new GetCitiesForCardAddressUpdateFlow();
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
        }, UrlConstants.getCitiesV2, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
