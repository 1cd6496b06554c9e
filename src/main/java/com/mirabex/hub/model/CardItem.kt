package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card that a hub payment screen offers to pay with.
 */
class CardItem : Serializable {
    @SerializedName("IsOpen") var isOpen: Boolean = false
    @SerializedName("CardId") var cardId: String? = null
    @SerializedName("CardName") var cardName: String? = null
    @SerializedName("CardNumber") var cardNumber: String? = null
    @SerializedName("Balance") var balance: String? = null
    @SerializedName("Limit") var limit: String? = null
    @SerializedName("Detail") var detail: String? = null
    @SerializedName("CardImage") var cardImage: String? = null
    @SerializedName("LogoImage") var logoImage: String? = null
    @SerializedName("SmallCardImage") var smallCardImage: String? = null
}
