/*
 * Response of the nearest-station lookup: the base response fields plus the list of nearby
 * stations.
 */
package com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

data class GetNearestGasStationRes(

    @SerializedName("GasStationList") val gasStationList: ArrayList<DoldurGecGasStationObj>
) : BaseResponseObj()
