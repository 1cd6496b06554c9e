package com.mirabex.parakod.payAtCar.poas.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Asks, for one POAS pump payment, whether the customer holds a bank credit card and whether the
 * payment was made with one (CheckPoasCreditCard); the answer's message is shown when it was not.
 * Not a shared instance: results are read from the instance that sent the request.
 */
public class CheckPoasCreditCardFlow {

    private final Gson gson = new Gson();
    private CheckPoasCreditCardRequest request;
    public CheckPoasCreditCardResponse response;
    public HeaderErrorResponse header;

    public void setPoasId(int poasId) {
        request = new CheckPoasCreditCardRequest(poasId);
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
                    response = gson.fromJson(result.toString(), CheckPoasCreditCardResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.checkPoasCreditCard, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class CheckPoasCreditCardRequest extends BaseRequestObj {
        @SerializedName("PoasId") final int poasId;

        CheckPoasCreditCardRequest(int poasId) {
            this.poasId = poasId;
        }
    }

    public static class CheckPoasCreditCardResponse extends BaseResponseObj {
        public String Message;
        public boolean HaveIsCreditCart;
        public boolean IsProcessIsCard;
    }
}
