/*
 * Builds a card-setting request from a chosen payment card and posts it through VolleyHandler as a
 * JSON object, keeping the parsed outcome on one shared instance. Callers must call setCardInfo
 * before send, because send serializes whatever request the instance holds at that moment; before
 * any setCardInfo the request field is still null. A successful reply is parsed into
 * BaseResponseObj and reported through Success. A failure that carries an error payload is parsed
 * into headerError and reported through unAuthorized, and listeners read these public fields after
 * the callback fires.
 */
package com.mirabex.parakod.payAtCar.poas.flows;

import com.google.gson.Gson;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.payAtCar.poas.service.request.PoSetCardInfoV2Request;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;
import com.mirabex.parakod.walletObjects.PaymentCardMerged;

public class SetPoasCardInfoV3Flow {
    /**
     * Holds the request built by the last setCardInfo call; since the instance is shared, each
     * setCardInfo replaces it for the next send.
     */
    private PoSetCardInfoV2Request request;

    public HeaderErrorResponse headerError;

    public com.mirabex.parakod.walletObjects.BaseResponseObj BaseResponseObj;
    /**
     * Created on the first getInstance call and reused afterwards, so the fields filled by one
     * send stay visible to the next caller.
     */
    private static SetPoasCardInfoV3Flow instance;
    Gson gson = new Gson();
    private SetPoasCardInfoV3Flow() {

    }
    public static SetPoasCardInfoV3Flow getInstance() {
        if (instance == null) {
            instance = new SetPoasCardInfoV3Flow();
        }
        return instance;
    }

    public void send(WalletResponseStatusListener listener) {

        // The request body is serialized when this constructor is called, so changes to request
        // after send returns do not affect this call.
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationSucceded(Object response) {

                if (listener == null)
                    return;

                if (response.toString() != null) {
                    BaseResponseObj = gson.fromJson(response.toString(), com.mirabex.parakod.walletObjects.BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationFailed(Object error) {
                if (listener == null)
                    return;

                // A null error is reported as Exception; any non-null error is treated as an
                // authorization failure after its text is parsed into headerError.
                if (error == null) {
                    listener.Exception();

                } else {
                    headerError = gson.fromJson(error.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                }
            }
        }, UrlConstants.setPoCreditCardV3, gson.toJson(request), VolleyRequestType.JsonObject,"FACELIFTV3");


    }

    /**
     * Copies the given values and the card's token, number, brand and name into a new request;
     * paymentCardMerged must not be null because its fields are read directly. option becomes the
     * card payment system, poas_merchant the point and bolumNo the point name.
     */
    public void setCardInfo(int id, String option, PaymentCardMerged paymentCardMerged, String poas_merchant, String bolumNo) {

        request = new PoSetCardInfoV2Request();

        request.setId(id);
        request.setCardPaymentSystem(option);
        request.setCardToken(paymentCardMerged.cardToken);
        request.setPoint(poas_merchant);
        request.setPointName(bolumNo);
        request.CardNumber = paymentCardMerged.cardNo;
        request.CardBrandName = paymentCardMerged.cardBrand;
        request.CardProductName = paymentCardMerged.cardName;
    }
}
