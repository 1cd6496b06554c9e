/*
 * One business card entry as Gson reads it from the card list; the available limit arrives as a
 * string rather than a number.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MCardItemMerged(
    @SerializedName("AkilCardToken") val akilCardToken: String,
    @SerializedName("CardNo") val cardNo: String,
    @SerializedName("ProductName") val productName: String,
    @SerializedName("AvailableLimit") val availableLimit: String
):Serializable
