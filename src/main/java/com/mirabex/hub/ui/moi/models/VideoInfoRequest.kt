/*
 * A request body extending BaseRequest with one optional SignLanguage flag that defaults to false.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class VideoInfoRequest(
    @SerializedName("SignLanguage") val signLanguage: Boolean? = false
) : BaseRequest()
