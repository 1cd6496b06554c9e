package com.mirabex.parakod.flows;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.PaymentProcessType;
import com.mirabex.parakod.interfaces.WalletResponseStatusListener;
import com.mirabex.parakod.utils.UrlConstants;
import com.mirabex.parakod.volley.volleyRequest.AsyncListener;
import com.mirabex.parakod.volley.volleyRequest.VolleyHandler;
import com.mirabex.parakod.volley.volleyRequest.VolleyRequestType;
import com.mirabex.parakod.walletObjects.BaseRequestObj;
import com.mirabex.parakod.walletObjects.BaseResponseObj;
import com.mirabex.parakod.walletObjects.HeaderErrorResponse;

/**
 * Records the outcome of a member-merchant QR payment on the server (SaveQrPaymentResult): whether
 * it succeeded, the amount, the merchant, the virtual POS's order and result codes, and the card.
 */
public class SaveQrPaymentResultFlow {

    private static SaveQrPaymentResultFlow instance;
    private final Gson gson = new Gson();
    private SaveQrPaymentResultRequest request;
    public BaseResponseObj response;
    public HeaderErrorResponse header;

    private SaveQrPaymentResultFlow() {
    }

    public static SaveQrPaymentResultFlow getInstance() {
        if (instance == null) {
            instance = new SaveQrPaymentResultFlow();
        }
        return instance;
    }

    public void setParams(boolean isSuccess, String amount, String merchantName, String orderId, String orderNumber,
                          String vposNameOrSmsConfirmOrResultCode, String cardBrand, String cardNo, String cardToken,
                          String cardName, String empNoOrSmsConfirmCode, String merchantCode,
                          PaymentProcessType paymentProcessType, String phoneNo, String phoneAreaCode, String email,
                          String categoryNo) {
        request = new SaveQrPaymentResultRequest();
        request.isSuccess = isSuccess;
        request.amount = amount;
        request.merchantName = merchantName;
        request.orderId = orderId;
        request.orderNumber = orderNumber;
        request.vposNameOrSmsConfirmOrResultCode = vposNameOrSmsConfirmOrResultCode;
        request.cardBrand = cardBrand;
        request.cardNo = cardNo;
        request.cardToken = cardToken;
        request.cardName = cardName;
        request.empNoOrSmsConfirmCode = empNoOrSmsConfirmCode;
        request.merchantCode = merchantCode;
        request.paymentProcessType = paymentProcessType;
        request.phoneNo = phoneNo;
        request.phoneAreaCode = phoneAreaCode;
        request.email = email;
        request.categoryNo = categoryNo;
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
                    response = gson.fromJson(result.toString(), BaseResponseObj.class);
                    listener.Success();
                } else {
                    listener.Exception();
                }
            }
        }, UrlConstants.saveQrPaymentResult, gson.toJson(request), VolleyRequestType.JsonObject, "tag");
    }

    static class SaveQrPaymentResultRequest extends BaseRequestObj {
        @SerializedName("IsSuccess") boolean isSuccess;
        @SerializedName("Amount") String amount;
        @SerializedName("MerchantName") String merchantName;
        @SerializedName("OrderId") String orderId;
        @SerializedName("OrderNumber") String orderNumber;
        @SerializedName("VposNameOrSmsConfirmOrResultCode") String vposNameOrSmsConfirmOrResultCode;
        @SerializedName("CardBrand") String cardBrand;
        @SerializedName("CardNo") String cardNo;
        @SerializedName("CardToken") String cardToken;
        @SerializedName("CardName") String cardName;
        @SerializedName("EmpNoOrSmsConfirmCode") String empNoOrSmsConfirmCode;
        @SerializedName("MerchantCode") String merchantCode;
        @SerializedName("PaymentProcessType") PaymentProcessType paymentProcessType;
        @SerializedName("PhoneNo") String phoneNo;
        @SerializedName("PhoneAreaCode") String phoneAreaCode;
        @SerializedName("Email") String email;
        @SerializedName("CategoryNo") String categoryNo;
    }
}
