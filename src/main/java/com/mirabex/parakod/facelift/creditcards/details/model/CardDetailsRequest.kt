/*
 * Request body for card detail calls, which Gson serializes under the keys cardToken and
 * isCreditCard on top of BaseRequestObj.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CardDetailsRequest(
    @SerializedName("cardToken")
    var cardToken: String = "",
    @SerializedName("isCreditCard")
    val isCreditCard: Boolean? = null
    ) : BaseRequestObj()
