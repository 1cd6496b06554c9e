package com.mirabex.parakod.trafficPenalty.data

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument constructor exists.
 */
class Amount(val Value: Float = 0f,
             val StringValue: String = "",
             private val Currency: Int = 0) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Amount) return false

        // compareTo, not ==, so NaN equals NaN and 0f differs from -0f, matching Float.hashCode.
        if (Value.compareTo(other.Value) != 0) return false
        if (StringValue != other.StringValue) return false
        if (Currency != other.Currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = Value.hashCode()
        result = 31 * result + StringValue.hashCode()
        result = 31 * result + Currency.hashCode()
        return result
    }

    override fun toString(): String = "Amount(Value=$Value, StringValue=$StringValue, Currency=$Currency)"
}
