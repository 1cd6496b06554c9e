/*
 * Holds the nested "login_security_response" object of the second-step reply: fault list,
 * restriction code, warning message and common fields. Each is nullable, so absent keys stay null.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class LoginSecurityResponse(
	@SerializedName("AstFaults")
	val astFaults: List<AstFaults>? = null,

	@SerializedName("RestrictionCode")
	val restrictionCode: Int? = null,

	@SerializedName("FdsWarningMsg")
	val fdsWarningMsg: String? = null,

	@SerializedName("CommonFields")
	val commonFields: CommonFields? = null

) : BaseResponseObj()
