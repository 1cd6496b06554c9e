/*
 * Holds the JSON reply of the second login step, mapped by Gson through each SerializedName key.
 * On success it carries the access and refresh tokens, the token type, lifetimes and session
 * state. On failure it carries the error fields. The security details sit in a nested
 * LoginSecurityResponse. Every field is nullable with a null default, so a key missing from the
 * JSON stays null instead of failing the parse.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Extends BaseResponseObj, so this reply can be passed wherever that base response type is
 * expected.
 */
data class LoginSecondStepResponse(
	@SerializedName("access_token")
	val accessToken: String? = null,

	@SerializedName("refresh_token")
	val refreshToken: String? = null,

	@SerializedName("login_security_response")
	val loginSecurityResponse: LoginSecurityResponse? = null,

	@SerializedName("refresh_expires_in")
	val refreshExpiresIn: Int? = null,

	@SerializedName("token_type")
	val tokenType: String? = null,

	@SerializedName("not_before_policy")
	val notBeforePolicy: Int? = null,

	@SerializedName("session_state")
	val sessionState: String? = null,

	@SerializedName("expires_in")
	val expiresIn: Int? = null,

	@SerializedName("errorType")
	val errorType: String? = null,

	@SerializedName("errorCode")
	val errorCode: String? = null,

	@SerializedName("errorDetail")
	val errorDetail: String? = null,

	@SerializedName("errorParameters")
	val errorParameters: String? = null,

	@SerializedName("randomNo")
	val randomNo: String? = null

) : BaseResponseObj()
