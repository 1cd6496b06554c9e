/*
 * Gson-mapped holder for card expiry details: a delivery address id and name, the Skt address and
 * a nullable Skt-expired flag.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName

data class CardExpiredDateDetailModel(
    @SerializedName("addressId")
    val addressId: String?,
    @SerializedName("deliveryName")
    val deliveryName: String?,
    @SerializedName("isSktExpired")
    val isSktExpired: Boolean?,
    @SerializedName("sktAddress")
    val sktAddress: String?
)
