package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class RegisterPlateReq(
    val PlateNumber: String,
    val GasStationCompany: Int,
    var FuelTypeId: Int? = null,
    var FuelType: String? = null
): BaseRequestObj()
