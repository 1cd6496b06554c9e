package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * The fuel types offered for a plate, one FuelType each.
 */
data class GetFuelTypeListRes(
    @SerializedName("FuelTypeList") val fuelTypeList: ArrayList<FuelType>
) : BaseResponseObj()
