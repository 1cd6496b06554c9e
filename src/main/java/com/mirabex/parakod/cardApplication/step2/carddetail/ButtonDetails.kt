/*
 * Carries a button's label and deep link, both optional, as parsed from JSON.
 */
package com.mirabex.parakod.cardApplication.step2.carddetail

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class ButtonDetails(
    @SerializedName("DeepLink")
    var deepLink: String? = null,
    @SerializedName("ButtonText")
    var buttonText: String? = null
) : BaseResponseObj()
