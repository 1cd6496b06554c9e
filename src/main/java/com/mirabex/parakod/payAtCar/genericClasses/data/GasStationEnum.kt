/*
 * Gson serializes each station as a numeric string equal to its value, 2 through 11. These numbers
 * differ from GasStationCompanys, where POAS is 1, not 2.
 */
package com.mirabex.parakod.payAtCar.genericClasses.data

import com.google.gson.annotations.SerializedName

enum class GasStationEnum(val value: Int) {
    @SerializedName("2")
    POAS(2),

    @SerializedName("3")
    OPET(3),

    @SerializedName("4")
    AYTEMIZ(4),

    @SerializedName("5")
    DOLDURGEC(5),

    @SerializedName("6")
    LUKOIL(6),

    @SerializedName("7")
    BPET(7),

    @SerializedName("8")
    TERMOPET(8),

    @SerializedName("9")
    KADOIL(9),

    @SerializedName("10")
    PAZARAMA_POAS(10),

    @SerializedName("11")
    PAZARAMA_OPET(11)
}
