/*
 * One debt line read by Gson from the calculate-debt response; the private fields keep their own
 * names as JSON keys, and Amount holds the value, currency code and server-formatted text.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.enums.TaxFeeType
import java.io.Serializable

data class DebtLineItem(
    private val TaxCode: TaxFeeType,
    private val InstallmentNumber: Int,
    private val DueDate: String,
    @SerializedName("Amount") val amount: Amount,
    private val ShortName: String
) : Serializable {
    inner class Amount : Serializable {
        @SerializedName("Value") var value: Double = 0.0
        @SerializedName("Currency") var currency: Int? = null
        /**
         * If the JSON has no StringValue, this stays unset and toDisplayString throws.
         */
        @SerializedName("StringValue") lateinit var stringValue: String

        /**
         * The amount as the server formatted it for display.
         */
        fun toDisplayString(): String = stringValue
    }
}
