package com.mirabex.parakod.walletObjects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The points a customer can spend on a payment, as the card list for a payment returns them
 * (GetCustomerCardsForPaymentResponse.points): the card's points and the shop's points, their
 * total, the texts to show, and whether there are any.
 */
public class PaymentPointsObj implements Serializable {
    @SerializedName("PointName")
    public String pointName;

    @SerializedName("Point")
    public double point;

    @SerializedName("PointStr")
    public String pointStr;

    @SerializedName("PazaramaPoint")
    public double pazaramaPoint;

    @SerializedName("PazaramaPointStr")
    public String pazaramaPointStr;

    @SerializedName("TotalPoint")
    public double totalPoint;

    @SerializedName("HasPoint")
    public boolean hasPoint;
}
