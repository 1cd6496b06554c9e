/*
 * Checkout response that carries the flight legs along with payment amounts, a personnel count,
 * merchant and section codes, and an information URL.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Pay, PayStr and PersonelCount are all strings. PersonelCount has no SerializedName, so its key
 * is its property name.
 */
data class UgCheckoutModelResponse(

    @SerializedName("FlightInfo") var flightInfo: ArrayList<FlightInfoResponse>,

    @SerializedName("Pay") var pay: String,

    @SerializedName("PayStr") var payStr: String,

    var PersonelCount: String,

    @SerializedName("MerchantNumber") var merchantNumber: String,

    @SerializedName("SectionCode") var sectionCode: String,

    @SerializedName("BilgilendirmeUrl") var bilgilendirmeUrl: String
) : BaseResponse()
