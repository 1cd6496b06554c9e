package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The captcha that the customer answered: the typed [value], the [id] of the captcha image it
 * answers and its [type]. Sent empty when no captcha was asked.
 */
data class CaptchaObject(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("captcha_id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
) : Serializable
