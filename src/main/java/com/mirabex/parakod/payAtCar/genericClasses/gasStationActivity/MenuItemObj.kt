package com.mirabex.parakod.payAtCar.genericClasses.gasStationActivity

import java.io.Serializable

/**
 * One station of the pay-at-pump menu. Id is the station (a GasStationEnum value), BaseId 0 marks
 * an item that is not a station, SortNumber orders the list. Gson fills the fields by their names.
 */
class MenuItemObj(
    val Id: Int = 0,
    val BaseId: Int = 0,
    val SortNumber: Int = 0,
    val Name: String? = null,
    val ImageUrl: String? = null
) : Serializable
