/*
 * Holds the same fields as RegisterPlateReq plus the plate Id. Here the fuel fields are immutable,
 * and null values are omitted from the Gson output.
 */
package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class UpdatePlateReq(
    val Id: Int,
    val PlateNumber: String,
    val GasStationCompany: Int,
    @SerializedName("FuelTypeId") val fuelTypeId: Int? = null,
    val FuelType: String? = null
): BaseRequestObj()
