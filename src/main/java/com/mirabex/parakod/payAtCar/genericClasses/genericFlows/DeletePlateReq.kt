package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * The plate to delete, by its id and number, and the fuel company it is registered with.
 */
data class DeletePlateReq(
    val Id: Int,
    val PlateNumber: String,
    val GasStationCompany: Int
): BaseRequestObj()
