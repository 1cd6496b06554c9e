/*
 * Lists the payment code states. Gson maps the JSON values 0 to 5 to these constants, and value
 * repeats each number.
 */
package com.mirabex.parakod.payAtCar.aytemiz.data

import com.google.gson.annotations.SerializedName

enum class AytemizPaymentCodeStatus(val value: Int) {
    @SerializedName("0") All (0),
    @SerializedName("1") ReadyToUse (1),
    @SerializedName("2") Using (2),
    @SerializedName("3") Used (3),
    @SerializedName("4") Canceled (4),
    @SerializedName("5") Expired (5)
}
