/*
 * A pop-up response with a Message and a DeeplinkUrl, both nullable with null defaults.
 */
package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName

data class GetPopUpContentResponse(
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("DeeplinkUrl")
    val deeplinkUrl: String? = null,
) : BaseResponseObj()
