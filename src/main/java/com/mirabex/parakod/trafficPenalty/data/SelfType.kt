/*
 * Names two choices, Me and Other; Gson writes them as "0" and "1", and value holds the same
 * numbers.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName

enum class SelfType(val value: Int) {

    @SerializedName("0")
    Me(0),

    @SerializedName("1")
    Other(1)
}
