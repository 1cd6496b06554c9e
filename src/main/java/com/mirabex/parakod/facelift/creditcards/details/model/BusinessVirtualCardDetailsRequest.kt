/*
 * Request body, extending BaseRequestObj, that Gson writes with the card token under
 * AkilCardToken.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class BusinessVirtualCardDetailsRequest(
    @SerializedName("AkilCardToken")
    var cardToken: String = ""
) : BaseRequestObj()
