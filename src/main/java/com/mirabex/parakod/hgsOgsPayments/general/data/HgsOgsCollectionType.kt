/*
 * Names three collection kinds, Cash, Account and CreditCard; Gson maps each to its value, 0 to 2,
 * as a string.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

enum class HgsOgsCollectionType(val value: Int) {
    @SerializedName("0")
    Cash(0),

    @SerializedName("1")
    Account(1),

    @SerializedName("2")
    CreditCard(2)
}
