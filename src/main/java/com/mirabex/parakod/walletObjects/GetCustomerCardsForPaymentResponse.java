package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;
import com.mirabex.parakod.enums.MsuPaymentType;
import com.mirabex.parakod.enums.PaymentProcessTypeV2;

import java.util.ArrayList;

/**
 * The cards a customer can pay a given payment with, the points usable on it, and the payment's
 * kinds as the server confirms them (sent on with the order).
 */
public class GetCustomerCardsForPaymentResponse extends BaseResponseObj {
    @SerializedName("Cards")
    public ArrayList<PaymentCardMerged> cards;

    @SerializedName("Points")
    public PaymentPointsObj points;

    @SerializedName("PaymentType")
    public PaymentProcessTypeV2 paymentType;

    @SerializedName("MsuPaymentType")
    public MsuPaymentType msuPaymentType;

    public ArrayList<PaymentCardMerged> getCards() {
        return cards;
    }
}
