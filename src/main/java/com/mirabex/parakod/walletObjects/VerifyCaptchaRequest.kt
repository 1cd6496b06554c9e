/*
 * Captcha verification request with customer number, tckn and captcha, each nullable and
 * defaulting to null.
 */
package com.mirabex.parakod.walletObjects

data class VerifyCaptchaRequest(
    val customerNo: String? = null,
    val tckn: String? = null,
    val captcha: CaptchaObject? = null
) : BaseRequestObj()
