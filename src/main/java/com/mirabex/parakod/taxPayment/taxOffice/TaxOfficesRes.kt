package com.mirabex.parakod.taxPayment.taxOffice

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

/**
 * Field names match the JSON keys read by Gson.
 */
data class TaxOfficesRes(
    val TaxOffices: ArrayList<TaxOffice>
):BaseResponseObj() {
    /**
     * Serializable so a chosen office can be returned as an Intent extra.
     */
    inner class TaxOffice: Serializable {
        @SerializedName("Name") lateinit var name:String
        @SerializedName("Number") var number:Int = 0

        /** What the office picker's search matches, as the departure stamp's offices give it: "34250 - Kadıköy". */
        override fun toString(): String = "$number - $name"
    }
}
