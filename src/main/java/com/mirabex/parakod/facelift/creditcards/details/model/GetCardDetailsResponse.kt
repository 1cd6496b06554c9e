/*
 * Holds the card details response that Gson fills from JSON. Each @SerializedName key maps onto a
 * Kotlin property whose name can differ from it, and the class inherits from BaseResponseObj.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Every property is nullable, and Gson leaves a property null when its key is absent from the
 * JSON. For example, the key contentList arrives in currencies and the key button arrives in
 * actionModel.
 */
data class GetCardDetailsResponse(
    @SerializedName("domesticPermission") val domesticPermission: DomesticPermissionModel?,
    @SerializedName("contentList") val currencies: List<CurrencyListModel>?,
    @SerializedName("thirdPersonDeliveryMessage") val thirdPersonDeliveryMessage: String?,
    @SerializedName("points") val pointList: List<PointModel>?,
    @SerializedName("displaySecurityCodeSwitch") val displayDgk: Boolean?,
    @SerializedName("displayEk97") val displayEk97: Boolean?,
    @SerializedName("displayYBandEk2") val displayYBandEk2: Boolean?,
    @SerializedName("cardExpiredDateDetail") val cardExpiredDateDetail: CardExpiredDateDetailModel?,
    @SerializedName("button") val actionModel: ActionModel?,
    @SerializedName("infoContent") val infoContent: InfoContent?,
    @SerializedName("visibleCardNumber") val visibleCardNumber: String?,
    @SerializedName("scaleCustomerMessage") val scaleCustomerMessage: String?
) : BaseResponseObj()
