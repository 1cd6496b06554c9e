/*
 * Gson-serialized body for the FDS switch call, normally built from a card object through the
 * secondary constructor.
 */
package com.mirabex.parakod.facelift.creditcards.details.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj
import com.mirabex.parakod.walletObjects.CreditCardObj

data class FDSForDebitAndMaxiparaSwitchRequest(

	@field:SerializedName("cardToken")
	val cardToken: String,

	@field:SerializedName("expireDate")
	val expireDate: String,

	@field:SerializedName("branchCode")
	val branchCode: String,

	@field:SerializedName("accountNumber")
	val accountNumber: String,

	@field:SerializedName("isDebit")
	val isDebit: Boolean,

	@field:SerializedName("period")
	val period: Int,

	) : BaseRequestObj() {

	/**
	 * Copies the token, expiry, branch, account and debit flag from the card; period is always
	 * sent as 0.
	 */
	constructor(cardObj: CreditCardObj) : this(
		cardObj.akil_cardToken,
		cardObj.akil_expireDate,
		cardObj.akil_cardBranchCode,
		cardObj.akil_cardAccountNumber,
		cardObj.isAkil_isDebit,
		0,
	)
}
