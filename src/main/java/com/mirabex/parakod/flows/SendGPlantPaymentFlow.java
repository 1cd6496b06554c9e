package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.GetTekTusProductResponse;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Pays a one-touch product with a card (saveGPlantPayment): the amount, installments, card, the
 * product, and the buyer's identity and contact details. The answer carries the payment code shown
 * on the confirmation screen.
 */
public class SendGPlantPaymentFlow {

    private static SendGPlantPaymentFlow instance;
    private final Gson gson = new Gson();
    private SendGPlantPaymentRequest request;
    public SendGPlantPaymentResponse response;
    public HeaderErrorResponse headerErrorResponse;

    private SendGPlantPaymentFlow() {
    }

    public static SendGPlantPaymentFlow getInstance() {
        if (instance == null) {
            instance = new SendGPlantPaymentFlow();
        }
        return instance;
    }

    public void setParams(String amount, String installmentCount, String cardToken, String orderId, String productId,
                          GetTekTusProductResponse.MProductBean product, String identityNumber, String name,
                          String mailAddress, String mailAddressWithSquareParenthesis, String surname,
                          String phoneNumber) {
        request = new SendGPlantPaymentRequest();
        request.amount = amount;
        request.installmentCount = installmentCount;
        request.cardToken = cardToken;
        request.orderId = orderId;
        request.productId = productId;
        request.product = product;
        request.identityNumber = identityNumber;
        request.name = name;
        request.mailAddress = mailAddress;
        request.mailAddressWithSquareParenthesis = mailAddressWithSquareParenthesis;
        request.surname = surname;
        request.phoneNumber = phoneNumber;
    }

    public void execute(final WalletResponseStatusListener listener) {
        new VolleyHandler(new AsyncListener() {
            @Override
            public void asyncOperationFailed(Object result) {
                if (result != null) {
                    headerErrorResponse = gson.fromJson(result.toString(), HeaderErrorResponse.class);
                    listener.unAuthorized();
                } else {
                    listener.Exception();
                }
            }

            @Override
            public void asyncOperationSucceded(Object result) {
                if (result != null) {
                    response = gson.fromJson(result.toString(), SendGPlantPaymentResponse.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.saveGPlantPayment, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class SendGPlantPaymentRequest extends BaseRequestObj {
        @SerializedName("Amount") String amount;
        @SerializedName("InstallmentCount") String installmentCount;
        @SerializedName("CardToken") String cardToken;
        @SerializedName("OrderId") String orderId;
        @SerializedName("ProductId") String productId;
        @SerializedName("Product") GetTekTusProductResponse.MProductBean product;
        @SerializedName("IdentityNumber") String identityNumber;
        @SerializedName("Name") String name;
        @SerializedName("MailAddress") String mailAddress;
        @SerializedName("MailAddressWithSquareParenthesis") String mailAddressWithSquareParenthesis;
        @SerializedName("Surname") String surname;
        @SerializedName("PhoneNumber") String phoneNumber;
    }

    public static class SendGPlantPaymentResponse extends BaseResponseObj {
        @SerializedName("PaymentCode")
        private String paymentCode;

        public String getPaymentCode() {
            return paymentCode;
        }
    }
}
