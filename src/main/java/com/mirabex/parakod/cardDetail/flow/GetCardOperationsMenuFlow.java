package com.mirabex.parakod.cardDetail.flow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mirabex.parakod.cardDetail.data.GetCardOperationsMenuRes;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.CreditCardObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Reads the operations a card's detail screen offers for the given card. response and
 * errorResponse are stored before the listener is called.
 */
public class GetCardOperationsMenuFlow {
    private final CreditCardObj card;
    public GetCardOperationsMenuRes response;
    public HeaderErrorResponse errorResponse;
    private final Gson gson = new Gson();

    public GetCardOperationsMenuFlow(CreditCardObj card) {
        this.card = card;
    }

    /**
     * Sends the card's token and currency; isFromCardDetail tells that the menu is asked for a
     * card detail screen.
     */
    public void execute(boolean isFromCardDetail, final WalletResponseStatusListener listener) {
        JsonObject request = new JsonObject();
        request.addProperty("cardToken", card.getAkil_cardToken());
        request.addProperty("currencyCode", card.getAkil_currencyCode());
        request.addProperty("isFromCardDetail", isFromCardDetail);
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result == null) {
                    listener.Exception();
                } else {
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), GetCardOperationsMenuRes.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.getCardOperationsMenu, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
