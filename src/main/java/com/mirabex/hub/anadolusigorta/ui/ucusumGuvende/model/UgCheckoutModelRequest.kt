/*
 * Checkout request that combines the travelling customers, their flight legs and the IBAN.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Customers and FlightInfo are sent as lists under those keys, and IbanNumber is sent under its
 * own property name.
 */
data class UgCheckoutModelRequest(

    @SerializedName("Customers") var customers: ArrayList<UgCustomersModel>,

    @SerializedName("FlightInfo") var flightInfo: ArrayList<FlightInfoModel>,

    var IbanNumber: String
) : BaseRequest()
