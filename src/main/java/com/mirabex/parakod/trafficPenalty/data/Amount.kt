/*
 * Holds a money value as a number plus its ready-formatted text, read from JSON by Gson.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Amount(@SerializedName("Value") val value: Float = 0f,
             @SerializedName("StringValue") val stringValue: String = "",
             private val Currency: Int = 0) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount) return false

        // Float.compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode below.
        if (value.compareTo(other.value) != 0) return false
        if (stringValue != other.stringValue) return false
        if (Currency != other.Currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + stringValue.hashCode()
        result = 31 * result + Currency.hashCode()
        return result
    }

    override fun toString(): String = "Amount(Value=$value, StringValue=$stringValue, Currency=$Currency)"
}
