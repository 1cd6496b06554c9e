package com.mirabex.parakod.sealSDK

import com.google.gson.annotations.SerializedName

/**
 * The first log-in step's answer as the Seal SDK hands it over (its "response" extra): the access
 * token and the password step's answer, itself a JSON text read as [LoginPasswordResponse].
 */
data class LoginFirstStepResponse(
	@SerializedName("access_token")
	val accessToken: String? = null,

	@SerializedName("login_password_response")
	val loginPasswordResponse: String? = null
)
