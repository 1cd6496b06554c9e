/*
 * Names two physical forms with values 0 and 1, which Gson serializes as strings.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

enum class PhysicalType(val value: Int) {
    @SerializedName("0")
    Etiket(0),

    @SerializedName("1")
    Kart(1)
}
