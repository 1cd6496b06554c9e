package com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Coordinates are sent as strings; Gson turns this object into the request body.
 */
data class GetNearestGasStationReq(
    val Latitude: String,
    val Longitude: String
) : BaseRequestObj()
