/*
 * Names three toll menu kinds whose values, unlike the other enums here, start at 1 rather than 0.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

enum class TollMenuType(val value: Int) {
    @SerializedName("1")
    OGSHGSBasvuru(1),

    @SerializedName("2")
    HGS(2),

    @SerializedName("3")
    OGS(3)
}
