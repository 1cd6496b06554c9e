/*
 * Request body for adding a plate. The fuel fields default to null, and the plain Gson() used by
 * the flows leaves nulls out of the JSON.
 */
package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

data class RegisterPlateReq(
    val PlateNumber: String,
    val GasStationCompany: Int,
    @SerializedName("FuelTypeId") var fuelTypeId: Int? = null,
    var FuelType: String? = null
): BaseRequestObj()
