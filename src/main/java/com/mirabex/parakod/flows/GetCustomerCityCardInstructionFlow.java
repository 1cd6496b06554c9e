package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.CityCardInfoObj;
import com.mirabex.parakod.walletObjects.CityCardInstructionObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentOptionsObj;

import java.util.ArrayList;

/**
 * A city card's top-up instruction (GetCustomerCityCardInstruction): whether one exists, its
 * details, and the minimum-balance and top-up amounts to choose from. Shared instance.
 */
public class GetCustomerCityCardInstructionFlow {
    private static GetCustomerCityCardInstructionFlow instance;
    private final Gson gson = new Gson();
    private Request request;
    public Response response;
    public HeaderErrorResponse header;

    public static GetCustomerCityCardInstructionFlow getInstance() {
        if (instance == null) {
            instance = new GetCustomerCityCardInstructionFlow();
        }
        return instance;
    }

    public void setParams(CityCardInfoObj cardInfo) {
        request = new Request();
        request.CardID = cardInfo.CardID;
        request.CustomerID = cardInfo.CustomerID;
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
        }, UrlConstants.getCustomerCityCardInstruction, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class Request extends BaseRequestObj {
        String CardID;
        String CustomerID;
    }

    public static class Response extends BaseResponseObj {
        public boolean HasInstruction;
        public CityCardInfoObj CardInfo;
        public String InfoMessage;
        public String Message;
        public CityCardInstructionObj InstructionInfo;
        public ArrayList<PaymentOptionsObj> MinAmountList = new ArrayList<>();
        public ArrayList<PaymentOptionsObj> PaymentAmountList = new ArrayList<>();
    }
}
