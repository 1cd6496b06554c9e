/*
 * Names four device statuses; the selection screen shows only Active as active and shows the other
 * three the same way.
 */
package com.mirabex.parakod.hgsOgsPayments.general.data

import com.google.gson.annotations.SerializedName

enum class HgsOgsStatus(val value: Int) {
    @SerializedName("0")
    Active(0),

    @SerializedName("1")
    BlackList(1),

    @SerializedName("2")
    Canceled(2),

    @SerializedName("3")
    Transferred(3)
}
