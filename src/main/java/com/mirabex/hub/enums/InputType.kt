/*
 * Input kinds that Gson maps through SerializedName strings matching the constant names.
 */
package com.mirabex.hub.enums

import com.google.gson.annotations.SerializedName

enum class InputType {
    @SerializedName("Numeric")
    Numeric,

    @SerializedName("Amount")
    Amount,

    @SerializedName("Quantity")
    Quantity,

    @SerializedName("Alphanumeric")
    Alphanumeric
}
