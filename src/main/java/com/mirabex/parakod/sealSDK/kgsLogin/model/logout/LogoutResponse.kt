/*
 * Holds the CommonFields block of a logout reply, which Gson reads from the "CommonFields" key.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.logout

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.CommonFields
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * commonFields stays null when that key is absent.
 */
data class LogoutResponse(
    @SerializedName("CommonFields") val commonFields: CommonFields? = null

) : BaseResponseObj()
