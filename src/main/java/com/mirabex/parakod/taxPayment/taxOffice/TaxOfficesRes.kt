package com.mirabex.parakod.taxPayment.taxOffice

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
        lateinit var Name:String
        var Number:Int = 0
    }
}
