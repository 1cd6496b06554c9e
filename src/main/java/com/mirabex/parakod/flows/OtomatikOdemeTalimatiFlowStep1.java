package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CardsAutoPaymentInstructionsResponseObj;
import com.mirabex.parakod.walletObjects.GetCardAutoPaymentInstructionsRequest;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads a card's automatic payment instructions (GetCardAutoPaymentInstructions). Shared instance:
 * the card set last and the last answer stay on it.
 */
public class OtomatikOdemeTalimatiFlowStep1 {
    private static OtomatikOdemeTalimatiFlowStep1 instance;
    private final Gson gson = new Gson();
    private GetCardAutoPaymentInstructionsRequest request;
    private CardsAutoPaymentInstructionsResponseObj response;
    public HeaderErrorResponse header;

    private OtomatikOdemeTalimatiFlowStep1() {
    }

    public static OtomatikOdemeTalimatiFlowStep1 getInstance() {
        if (instance == null) {
            instance = new OtomatikOdemeTalimatiFlowStep1();
        }
        return instance;
    }

    public void setCardToken(String cardToken) {
        request = new GetCardAutoPaymentInstructionsRequest();
        request.setCardToken(cardToken);
    }

    public CardsAutoPaymentInstructionsResponseObj getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), CardsAutoPaymentInstructionsResponseObj.class);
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
        }, UrlConstants.getCardAutoPaymentInstructions, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
