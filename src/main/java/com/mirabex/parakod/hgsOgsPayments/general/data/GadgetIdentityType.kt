/*
 * Names three identity-number kinds; Gson maps each one to its value, 0 to 2, as a string.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

enum class GadgetIdentityType(val value: Int) {
    @SerializedName("0")
    VKN(0),

    @SerializedName("1")
    TCKN(1),

    @SerializedName("2")
    PassportNumber(2)
}
