/*
 * Response to an IBAN check, with a result text and a boolean status.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * The Status key maps to status, which stays false when the response omits it.
 */
data class IbanCheckModelResponse(

    var result: String = "",

    @SerializedName("Status") var status: Boolean = false
) : BaseResponse()
