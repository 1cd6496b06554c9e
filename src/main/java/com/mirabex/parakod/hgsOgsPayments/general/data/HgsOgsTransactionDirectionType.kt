/*
 * Names three transaction directions, In, Out and Load; Gson maps each to its value, 0 to 2, as a
 * string.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

enum class HgsOgsTransactionDirectionType(val value: Int) {
    @SerializedName("0")
    In(0),

    @SerializedName("1")
    Out(1),

    @SerializedName("2")
    Load(2)
}
