package com.mirabex.parakod.sendMoney.moneysend.flow

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// The JSON keys are the capitalised names; the screens read the properties in camelCase.
data class Currency(
    @SerializedName("Code") val code: String,
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("Number") val number: Int
) : Serializable {
}
