package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.CityCardTypesEnum;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.GetCustomerCityCardsListResObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Lists the customer's city cards of one kind (GetCustomerCityCardsList).
 */
public class GetCustomerCityCardsListFlow {

    private static GetCustomerCityCardsListFlow instance;
    private final Gson gson = new Gson();
    private GetCustomerCityCardsListRequest request;
    public GetCustomerCityCardsListResObj response;
    public HeaderErrorResponse headerError;

    private GetCustomerCityCardsListFlow() {
    }

    public static GetCustomerCityCardsListFlow getInstance() {
        if (instance == null) {
            instance = new GetCustomerCityCardsListFlow();
        }
        return instance;
    }

    public void setCityCardType(CityCardTypesEnum type) {
        request = new GetCustomerCityCardsListRequest(type == null ? 0 : type.getValue());
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    headerError = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetCustomerCityCardsListResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCustomerCityCardsList, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class GetCustomerCityCardsListRequest extends BaseRequestObj {
        @SerializedName("CityCardType") final int cityCardType;

        GetCustomerCityCardsListRequest(int cityCardType) {
            this.cityCardType = cityCardType;
        }
    }
}
