/*
 * Describes one flight leg sent inside the FlightInfo list of UgCheckoutModelRequest: departure
 * and arrival points with their codes, flight number and departure date.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * None of the six properties has a default, so each must be supplied, and the departure date stays
 * a plain string.
 */
data class FlightInfoModel(
    @SerializedName("DeparturesFlight") var departuresFlight: String,   //Hareket noktası
    var DeparturesFlightExternalCode: String, //Hareket Noktası koodu
    @SerializedName("ArrivelFlight") var arrivelFlight: String,
    var ArrivelFlightExternalCode: String,
    @SerializedName("FlightNumber") var flightNumber: String,
    var DeparturesDate: String
): BaseModel()
