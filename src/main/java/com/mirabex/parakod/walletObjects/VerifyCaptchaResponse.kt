/*
 * Captcha verification result flag, added to the base response fields.
 */
package com.mirabex.parakod.walletObjects

data class VerifyCaptchaResponse (
    val isCaptchaVerify : Boolean
) : BaseResponseObj()
