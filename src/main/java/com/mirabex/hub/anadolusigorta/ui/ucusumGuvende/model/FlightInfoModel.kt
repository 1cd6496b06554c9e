package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Every field is required. Same fields as FlightInfoResponse, but this one is a BaseModel.
 */
data class FlightInfoModel(
    var DeparturesFlight: String,   //Hareket noktası
    var DeparturesFlightExternalCode: String, //Hareket Noktası koodu
    var ArrivelFlight: String,
    var ArrivelFlightExternalCode: String,
    var FlightNumber: String,
    var DeparturesDate: String
): BaseModel()
