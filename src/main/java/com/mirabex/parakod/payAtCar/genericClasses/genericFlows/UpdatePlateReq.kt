package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class UpdatePlateReq(
    val Id: Int,
    val PlateNumber: String,
    val GasStationCompany: Int,
    val FuelTypeId: Int? = null,
    val FuelType: String? = null
): BaseRequestObj()
