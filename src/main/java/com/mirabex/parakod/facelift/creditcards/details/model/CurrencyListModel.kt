/*
 * Gson-built card-detail payload holding key/value rows, a layout, a deep-link menu and a
 * currency; JSON keys differ from property names and every field is nullable.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.facelift.model.DeepLinkModel
import com.mirabex.parakod.facelift.model.KeyValuePairModel

data class CurrencyListModel(
    @SerializedName("keyValueList")
    val cardDetailInfoList: List<KeyValuePairModel>?,

    @SerializedName("cardDetailLayout") val cardLayoutObj: CardLayoutModel?,

    @SerializedName("menu")
    val cardDetailMainMenu: List<DeepLinkModel>?,

    @SerializedName("currency")
    val currency: CurrencyModel?
)
