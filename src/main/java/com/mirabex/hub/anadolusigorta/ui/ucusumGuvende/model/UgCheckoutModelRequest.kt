package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Customers and FlightInfo are separate lists; nothing here checks that their sizes match.
 */
data class UgCheckoutModelRequest(

    var Customers: ArrayList<UgCustomersModel>,

    var FlightInfo: ArrayList<FlightInfoModel>,

    var IbanNumber: String
) : BaseRequest()
