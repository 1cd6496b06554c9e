package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Pay and PersonelCount are strings, so they must be parsed before doing arithmetic with them.
 */
data class UgCheckoutModelResponse(

    var FlightInfo: ArrayList<FlightInfoResponse>,

    var Pay: String,

    var PayStr: String,

    var PersonelCount: String,

    var MerchantNumber: String,

    var SectionCode: String,

    var BilgilendirmeUrl: String
) : BaseResponse()
