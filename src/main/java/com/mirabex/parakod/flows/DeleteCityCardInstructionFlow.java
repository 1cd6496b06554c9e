package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Removes a city card's top-up instruction (DeleteCityCardInstruction) in two rounds: flag "0"
 * answers the message to confirm, flag "1" removes it. Shared instance.
 */
public class DeleteCityCardInstructionFlow {
    private static DeleteCityCardInstructionFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public Response response;
    public HeaderErrorResponse header;

    public static DeleteCityCardInstructionFlow getInstance() {
        if (instance == null) {
            instance = new DeleteCityCardInstructionFlow();
        }
        return instance;
    }

    public void setParams(String cardId, String instructionId, String flag) {
        request = new Request();
        request.CardID = cardId;
        request.InstructionID = instructionId;
        request.Flag = flag;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), Response.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    header = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.deleteCityCardInstruction, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        String CardID;
        String InstructionID;
        String Flag;
    }

    public static class Response extends BaseResponseObj {
        public String InfoMessage;
    }
}
