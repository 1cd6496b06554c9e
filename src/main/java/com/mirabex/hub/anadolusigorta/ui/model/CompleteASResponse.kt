/*
 * Response holding a message and a policy number, both nullable, with empty strings as their
 * defaults.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CompleteASResponse(
    val Message: String?="",
    @SerializedName("PolicyNumber") val policyNumber: String?=""
) : BaseResponse()
