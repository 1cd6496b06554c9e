/*
 * Message returned by the backend, made of an optional code, description and prefix; only the
 * prefix is read-only.
 */
package com.mirabex.parakod.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class ContentExceptionMessage(

    @SerializedName("Code")
	var code: String? = null,

    @SerializedName("Description")
    var description: String? = null,

    @SerializedName("Prefix")
	val prefix: String? = null
) : BaseResponseObj()
