/*
 * Request body for the nearest-station lookup, carrying the position as latitude and longitude
 * strings.
 */
package com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class GetNearestGasStationReq(
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String
) : BaseRequestObj()
