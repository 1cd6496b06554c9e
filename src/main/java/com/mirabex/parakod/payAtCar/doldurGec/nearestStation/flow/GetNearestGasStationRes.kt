package com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

/**
 * Built from the success response JSON by fromJson in the flow.
 */
data class GetNearestGasStationRes(

    val GasStationList: ArrayList<DoldurGecGasStationObj>
) : BaseResponseObj()
