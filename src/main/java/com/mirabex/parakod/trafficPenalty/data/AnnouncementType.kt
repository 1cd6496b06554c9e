/*
 * Maps the JSON strings "1" and "2" to announcement kinds, with the same numbers as ints.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName

enum class AnnouncementType(val value: Int) {
    @SerializedName("1")
    Court(1),
    @SerializedName("2")
    Normal(2)
}
