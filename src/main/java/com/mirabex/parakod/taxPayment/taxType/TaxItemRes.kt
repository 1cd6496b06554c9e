/*
 * Gson-filled tax list response: a Taxes array of name and code entries, plus the base status
 * fields.
 */
package com.mirabex.parakod.taxPayment.taxType

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class TaxItemRes(
    val Taxes: ArrayList<Tax>,
) : BaseResponseObj() {
    /**
     * Serializable so a chosen entry can travel in an Intent extra.
     */
    inner class Tax : Serializable {
        @SerializedName("Name")
        lateinit var name: String
        @SerializedName("Code")
        var code = 0
    }
}
