package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Same fields as FlightInfoModel but extends BaseResponse, so a field change needs changing both
 * classes.
 */
data class FlightInfoResponse(
    var DeparturesFlight: String,   //Hareket noktası
    var DeparturesFlightExternalCode: String, //Hareket Noktası koodu
    var ArrivelFlight: String,
    var ArrivelFlightExternalCode: String,
    var FlightNumber: String,
    var DeparturesDate: String
) : BaseResponse()
