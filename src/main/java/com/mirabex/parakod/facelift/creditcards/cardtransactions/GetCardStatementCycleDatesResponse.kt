package com.mirabex.parakod.facelift.creditcards.cardtransactions

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Statement periods arrive as strings under statementPeriods; the list is null when that field is
 * absent.
 */
data class GetCardStatementCycleDatesResponse(
        @SerializedName("statementPeriods")
        val statementPeriodsList: List<String>?
): BaseResponseObj()
