package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An amount as the hub's backend sends it: its value and the text to show for it.
 */
data class Amount(
    @SerializedName("Value") val value: Double = 0.0,
    @SerializedName("Text") val text: String? = null,
    @SerializedName("Currency") val currency: Int = 0,
) : Serializable {
    /** The form the result screens build: currency code, text to show, value. */
    constructor(currency: Int, text: String?, value: Double) : this(value, text, currency)

    /** Marks the payment option picked on the transport-card load screen; not part of the reply. */
    @Transient
    var isSelected: Boolean = false
}
