/*
 * Holds the fields sent in a second login step as an immutable value whose JSON keys come from
 * each SerializedName annotation rather than the Kotlin property names, for example mfaToken
 * becomes "mfa_token". Every property is nullable and defaults to null, so callers pass only the
 * named arguments they need.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Gson skips null fields unless serializeNulls is enabled, so unset values are left out of the
 * JSON. Subclassing BaseResponseObj lets this request go wherever that type is expected.
 */
data class LoginSecondStepRequest (
    @SerializedName("customer_no"          ) val customerNo         : String?  =null,
    @SerializedName("mfa_token"            ) val mfaToken           : String?  =null,
    @SerializedName("challenge_response"   ) val challengeResponse  : String?  =null,
    @SerializedName("tuid"                 ) val tuId               : String?  =null,
    @SerializedName("language"             ) val language           : String?  =null,
    @SerializedName("serial_number"        ) val serialNumber       : String?  =null,
    @SerializedName("source"               ) val source             : String?  =null,
    @SerializedName("omni_session_id"      ) val omniSessionId      : String?  =null,
    @SerializedName("client_id"            ) val clientId           : String?  =null,
    @SerializedName("soft_otp"             ) val softOtp            : String?  =null,
    @SerializedName("user_no"              ) val userNo             : String?  =null,
    @SerializedName("is_no_check_fds"      ) val isNoCheckFds       : Boolean? =null,
    @SerializedName("mobile_approval_code" ) val mobileApprovalCode : String?  =null,
    @SerializedName("fds_transaction_info" ) val fdsTransactionInfo : String?  =null,
    @SerializedName("is_check_ast"         ) val isCheckAst         : Boolean? =null,
    @SerializedName("random_number"        ) val randomNumber       : String?  =null,
    @SerializedName("mobile_approval_id"   ) val mobileApprovalId   : String?  =null

):BaseResponseObj()
