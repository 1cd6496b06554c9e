/*
 * A captcha response with an id read from captcha_id and a data field, both nullable.
 */
package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName

data class GetCaptchaResponse(
    @SerializedName("captcha_id")
    val captchaId: String? = null,
    val data: String? = null
) : BaseResponseObj()
