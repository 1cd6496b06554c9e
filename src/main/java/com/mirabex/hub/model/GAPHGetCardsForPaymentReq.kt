package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Request of GetCustomerCardsForPaymentV6: the payment process the cards are listed for, whether
 * the customer is a private person (1) or a corporate one, the card number to list (empty for
 * all), and whether the call comes from the mobile app ("1").
 */
data class GAPHGetCardsForPaymentReq(
    @SerializedName("PaymentType") val paymentType: Int,
    @SerializedName("PrivatePersonCorporate") val privatePersonCorporate: Int,
    @SerializedName("CardNo") val cardNo: String,
    @SerializedName("IsMobile") val isMobile: String
) : Serializable
