/*
 * Gson maps the JSON key title to name; both fields are nullable.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.google.gson.annotations.SerializedName

data class CurrencyModel(
    @SerializedName("code") val code : Int?,
    @SerializedName("title") val name : String?
)
