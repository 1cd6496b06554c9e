/*
 * Second-step request sending only the ActivationCode, which defaults to an empty string.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class MoiStep2Request(
    private @SerializedName("ActivationCode") val activationCode: String? = ""
) : BaseRequest()
