package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.CityCardTypesEnum;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.AddCityCardResObj;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Adds a city card to the customer by its number and a name (AddCityCard); the answer holds the
 * added card.
 */
public class AddCityCardFlow {

    private static AddCityCardFlow instance;
    private final Gson gson = new Gson();
    private AddCityCardRequest request;
    public AddCityCardResObj response;
    public HeaderErrorResponse header;

    private AddCityCardFlow() {
    }

    public static AddCityCardFlow getInstance() {
        if (instance == null) {
            instance = new AddCityCardFlow();
        }
        return instance;
    }

    public void setParameters(String cardNo, String cardName, CityCardTypesEnum type) {
        request = new AddCityCardRequest(cardNo, cardName, type == null ? 0 : type.getValue());
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), AddCityCardResObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.addCityCard, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class AddCityCardRequest extends BaseRequestObj {
        @SerializedName("CardAlias") final String cardNo;
        @SerializedName("CardName") final String cardName;
        @SerializedName("CityCardType") final int cityCardType;

        AddCityCardRequest(String cardNo, String cardName, int cityCardType) {
            this.cardNo = cardNo;
            this.cardName = cardName;
            this.cityCardType = cityCardType;
        }
    }
}
