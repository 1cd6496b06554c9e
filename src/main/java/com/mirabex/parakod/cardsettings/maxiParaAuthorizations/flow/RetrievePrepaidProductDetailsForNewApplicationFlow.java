package com.mirabex.parakod.cardsettings.maxiParaAuthorizations.flow;

import com.google.gson.Gson;
import com.mirabex.parakod.cardsettings.maxiParaAuthorizations.data.PrepaidProductDetailsResponse;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the prepaid product details of a MaxiPara card for one money load authorization (instant,
 * regular or automatic): the card, whether the customer is its user or applicant, and the setting's
 * menu type.
 */
public class RetrievePrepaidProductDetailsForNewApplicationFlow {
    private final Gson gson = new Gson();
    public PrepaidProductDetailsResponse response;
    public HeaderErrorResponse errorResponse;

    public void execute(String cardToken, String userOrApplicant, String cardSettingId, final WalletResponseStatusListener listener) {
        Map<String, Object> request = new HashMap<>();
        request.put("CardToken", cardToken);
        request.put("UserOrApplicant", userOrApplicant);
        request.put("CardSettingId", cardSettingId);

        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), PrepaidProductDetailsResponse.class);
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
                    errorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.retrievePrepaidProductDetailsForNewApplication, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
