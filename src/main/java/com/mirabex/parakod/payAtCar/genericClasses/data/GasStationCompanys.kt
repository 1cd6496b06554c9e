/*
 * Gson maps each company to a numeric string equal to its value, 1 through 4.
 */
package com.mirabex.parakod.payAtCar.genericClasses.data

import com.google.gson.annotations.SerializedName

enum class GasStationCompanys(val value: Int) {
    @SerializedName("1")
    POAS(1),

    @SerializedName("2")
    OPET(2),

    @SerializedName("3")
    AYTEMIZ(3),

    @SerializedName("4")
    DOLDURGEC(4)
}
