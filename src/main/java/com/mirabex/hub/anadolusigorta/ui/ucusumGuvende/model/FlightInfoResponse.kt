/*
 * Flight leg as returned in the FlightInfo list of UgCheckoutModelResponse, with the same six
 * fields as FlightInfoModel.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Extends BaseResponse rather than BaseModel. DeparturesFlight, ArrivelFlight and FlightNumber map
 * to lowercase properties, and the rest match by name.
 */
data class FlightInfoResponse(
    @SerializedName("DeparturesFlight") var departuresFlight: String,   //Hareket noktası
    var DeparturesFlightExternalCode: String, //Hareket Noktası koodu
    @SerializedName("ArrivelFlight") var arrivelFlight: String,
    var ArrivelFlightExternalCode: String,
    @SerializedName("FlightNumber") var flightNumber: String,
    var DeparturesDate: String
) : BaseResponse()
