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
    @SerializedName("Id") var id: String? = null
    @SerializedName("Name") var name: String? = null
    @SerializedName("DisplayName") var displayName: String? = null
    @SerializedName("Title") var title: String? = null
    @SerializedName("Number") var number: String? = null
    @SerializedName("Expiry") var expiry: String? = null
    @SerializedName("Date") var date: String? = null
    @SerializedName("Value") var value: String? = null
}
