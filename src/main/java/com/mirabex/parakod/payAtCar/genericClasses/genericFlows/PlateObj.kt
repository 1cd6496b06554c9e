/*
 * Serializable plate record in which the fuel type name and id may be null.
 */
package com.mirabex.parakod.payAtCar.genericClasses.genericFlows

import java.io.Serializable

data class PlateObj(
    val FuelType: String?,
    val FuelTypeId: Int?,
    val GasStationCompany: Int,
    val Id: Int,
    val PlateNumber: String,
    val Status: Boolean
): Serializable
