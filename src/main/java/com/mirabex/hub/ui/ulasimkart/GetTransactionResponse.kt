/*
 * Extends BaseResponseMaximum with a transaction list read from the JSON key Transactions,
 * declared non-null with no default.
 */
package com.mirabex.hub.ui.ulasimkart

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum
import java.util.ArrayList

data class GetTransactionResponse(
    @SerializedName("Transactions") val Transactions: ArrayList<Transaction>
) : BaseResponseMaximum()
