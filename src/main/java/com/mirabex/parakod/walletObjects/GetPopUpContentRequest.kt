/*
 * A request for pop-up content by a nullable Key value.
 */
package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName

data class GetPopUpContentRequest(
    @SerializedName("Key")
    val key: String? = null,
) : BaseRequestObj()
