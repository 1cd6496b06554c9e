package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.PaymentPointType;

import java.io.Serializable;

/**
 * The card and amount part of a payment order (SendOrderForPaymentReqObj.PaymentParams). Gson
 * writes the field names as the JSON keys. Screens either fill the fields one by one or use the
 * twelve-value constructor, whose order is the one its callers pass: token, amount, total,
 * points, installments, merchant, section, then the order id, a reference (card number, plate),
 * the point name, the merchant name and the object id (station assignment or plate).
 */
public class PaymentParameters implements Serializable {
    public String CardToken;
    public String Amount;
    public String TotalAmount;
    public String PointAmount;
    public String InstallmentCount;
    public String MerchantId;
    public String SectionCode;
    public String OrderId;
    public String ReferenceNo;
    public String PointName;
    public String MerchantName;
    public String ObjectId;
    public String QrCodeData;
    public PaymentPointType PointType;

    public PaymentParameters() {
    }

    public PaymentParameters(String cardToken, String amount, String totalAmount, String pointAmount,
                             String installmentCount, String merchantId, String sectionCode,
                             String orderId, String referenceNo, String pointName,
                             String merchantName, String objectId) {
        CardToken = cardToken;
        Amount = amount;
        TotalAmount = totalAmount;
        PointAmount = pointAmount;
        InstallmentCount = installmentCount;
        MerchantId = merchantId;
        SectionCode = sectionCode;
        OrderId = orderId;
        ReferenceNo = referenceNo;
        PointName = pointName;
        MerchantName = merchantName;
        ObjectId = objectId;
    }
}
