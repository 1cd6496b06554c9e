package com.mirabex.parakod.walletObjects;

import java.io.Serializable;

/**
 * What the 3-D Secure page returned for a payment (status, response code, the payment and
 * transaction ids), sent on with the order as SendOrderForPaymentReqObj.Response3D.
 */
public class Payment3dResponse implements Serializable {
    public String StatusMessage;
    public String ResponseCode;
    public String MerchantPaymentId;
    public String Token;
    public String TranId;
    public String TranRefId;
    public String OrderId;
    public String PaymentType;
    public String ApiMerchantId;

    public Payment3dResponse(String statusMessage, String responseCode, String merchantPaymentId,
                             String token, String tranId, String tranRefId, String orderId,
                             String paymentType, String apiMerchantId) {
        StatusMessage = statusMessage;
        ResponseCode = responseCode;
        MerchantPaymentId = merchantPaymentId;
        Token = token;
        TranId = tranId;
        TranRefId = tranRefId;
        OrderId = orderId;
        PaymentType = paymentType;
        ApiMerchantId = apiMerchantId;
    }
}
