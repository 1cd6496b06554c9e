/*
 * Gson-mapped booking response with a customer list and a flight-info list, read from "Customers"
 * and "FlightInfo" and both declared non-null.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class BookingDetailsFromEntasResponse (
    @SerializedName("Customers") val customers: ArrayList<UgCustomersModel>,
    @SerializedName("FlightInfo") val flightInfo: ArrayList<FlightInfoModel>
) : BaseResponse()
