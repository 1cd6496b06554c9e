/*
 * Picks between HGS and OGS; its value, 0 or 1, is sent when fetching plates.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

enum class HgsOgsType(val value: Int) {
    @SerializedName("0")
    HGS(0),

    @SerializedName("1")
    OGS(1)
}
