/*
 * Request holding a PNR and a phone number; Gson writes the unannotated Pnr field under the key
 * "Pnr".
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class  BookingDetailsFromEntasRequest (
    val Pnr: String,
    @SerializedName("Phone") val phone: String
) : BaseResponse()
