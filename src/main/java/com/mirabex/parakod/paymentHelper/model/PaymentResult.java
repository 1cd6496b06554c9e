package com.mirabex.parakod.paymentHelper.model;

import java.io.Serializable;

/**
 * What a 3D Secure page returned for a successful payment: the merchant payment id, the API
 * merchant id, the token, and the payment gateway's transaction, reference and order ids.
 */
public class PaymentResult implements Serializable {
    public String merchantPaymentId;
    public String apiMerchantId;
    public String token;
    public String tranRefId;
    public String orderId;
    public String tranId;
}
