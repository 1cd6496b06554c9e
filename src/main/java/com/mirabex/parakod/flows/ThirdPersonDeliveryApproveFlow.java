package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.ThirdPersonDeliveryApproveRequest;

/**
 * Sends the customer's answer to a card's delivery to a third person (ThirdPersonDeliveryApprove)
 * from the legacy card detail.
 */
public class ThirdPersonDeliveryApproveFlow {

    private static ThirdPersonDeliveryApproveFlow instance;
    private final Gson gson = new Gson();
    private ThirdPersonDeliveryApproveRequest request;
    private BaseResponseObj response;
    public HeaderErrorResponse unauthorizedInfo;

    private ThirdPersonDeliveryApproveFlow() {
    }

    public static ThirdPersonDeliveryApproveFlow getInstance() {
        if (instance == null) {
            instance = new ThirdPersonDeliveryApproveFlow();
        }
        return instance;
    }

    public void setRequest(String cardToken, String status) {
        request = new ThirdPersonDeliveryApproveRequest();
        request.setCardToken(cardToken);
        request.setActionType(status);
    }

    public BaseResponseObj getResponse() {
        return response;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    unauthorizedInfo = gson.fromJson(result.toString(), HeaderErrorResponse.class);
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
        }, UrlConstants.thirdPersonDeliveryApprove, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }
}
