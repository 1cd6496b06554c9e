package com.mirabex.parakod.facelift.creditcards.cardtransactions

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Request body for statement cycle dates; Gson writes both fields under their own names, and each
 * is empty unless set.
 */
data class GetCardStatementCycleDatesRequest(
        @SerializedName("cardToken")
        var cardToken: String = "",
        @SerializedName("currencyCode")
        var currencyCode: String = ""
) : BaseRequestObj()
