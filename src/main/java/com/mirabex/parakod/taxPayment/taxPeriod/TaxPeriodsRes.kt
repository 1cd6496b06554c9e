package com.mirabex.parakod.taxPayment.taxPeriod

import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

/**
 * Property names match the JSON keys, because Gson maps by name.
 */
data class TaxPeriodsRes(val Periods: ArrayList<TaxPeriod>): BaseResponseObj() {
    /**
     * Serializable because the activity passes it as an Intent extra.
     */
    inner class TaxPeriod : Serializable {
        /**
         * These defaults hold only when the JSON omits the key. Gson sets fields by reflection,
         * final or not.
         */
        private val IsFreeEntryAllowed = false
        private val IsFreeEntryAllowedSpecified = false
        val EndMonth = 0
        val EndYear = 0
        lateinit var PaymentPeriods: ArrayList<PaymentPeriodElement>
        lateinit var PeriodType: String
        val StartMonth = 0
        val StartYear = 0
        val TaxPeriodId = 0
        private val TaxPeriodIdSpecified = false

        inner class PaymentPeriodElement : Serializable {
            private val Id = 0
            private val Number = 0
        }
    }
}
