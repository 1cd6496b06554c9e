package com.mirabex.parakod.taxPayment.taxType

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class TaxItemRes(
    val Taxes: ArrayList<Tax>,
) : BaseResponseObj() {
    /**
     * Serializable so a picked tax can travel back as an Intent extra.
     */
    inner class Tax : Serializable {
        lateinit var Name: String
        private var Code = 0
        fun getCode(): Int {
            return Code
        }
    }
}
