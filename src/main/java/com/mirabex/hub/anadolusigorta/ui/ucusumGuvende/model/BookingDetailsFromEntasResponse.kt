package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Both lists are non-null with no defaults, so both must be present.
 */
data class BookingDetailsFromEntasResponse (
    val Customers: ArrayList<UgCustomersModel>,
    val FlightInfo: ArrayList<FlightInfoModel>
) : BaseResponse()
