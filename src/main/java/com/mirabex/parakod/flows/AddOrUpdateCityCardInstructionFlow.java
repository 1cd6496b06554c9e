package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CityCardInstructionObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Saves a city card's top-up instruction, new (empty InstructionID) or changed. Not a shared
 * instance: results are read from the instance that sent the request.
 */
public class AddOrUpdateCityCardInstructionFlow {

    private final Gson gson = new Gson();
    private CityCardInstructionObj request;
    public BaseResponseObj response;
    public HeaderErrorResponse headerError;

    public static AddOrUpdateCityCardInstructionFlow create() {
        return new AddOrUpdateCityCardInstructionFlow();
    }

    public void setRequest(CityCardInstructionObj request) {
        this.request = request;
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.addOrUpdateCityCardInstruction, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
