/*
 * Serializable transaction entry in which only cardDCI needs @SerializedName because Gson uses the
 * other field names unchanged.
 */
package com.mirabex.parakod.dispute.disputeSummary.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Transaction(
	@SerializedName("CardDCI") var cardDCI: String? = "",
	var TxnGuid: String? = "",
	var DisputeAmount: String? = "",
	var DisputeCurrency: String? = ""
) : Serializable
