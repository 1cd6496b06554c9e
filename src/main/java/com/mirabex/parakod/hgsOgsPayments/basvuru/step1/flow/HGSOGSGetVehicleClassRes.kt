package com.mirabex.parakod.hgsOgsPayments.basvuru.step1.flow

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The vehicle classes an HGS/OGS application can choose from (shown by their text) and the
 * information text of the application's first step.
 */
class HGSOGSGetVehicleClassRes(
    @SerializedName("VehicleClassList") val vehicleClassList: ArrayList<Any> = arrayListOf(),
    @SerializedName("InfoText") val infoText: String? = null
) : BaseResponseObj()
