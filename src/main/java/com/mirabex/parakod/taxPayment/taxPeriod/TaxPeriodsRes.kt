/*
 * Gson model for the tax-period reply. It holds a Periods list whose entries carry start and end
 * month and year, period type, id and nested payment periods, and the status fields inherited from
 * BaseResponseObj.
 */
package com.mirabex.parakod.taxPayment.taxPeriod

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.io.Serializable

data class TaxPeriodsRes(val Periods: ArrayList<TaxPeriod>): BaseResponseObj() {
    inner class TaxPeriod : Serializable {
        private val IsFreeEntryAllowed = false
        private val IsFreeEntryAllowedSpecified = false
        /**
         * Gson fills these val fields by reflection; a missing key leaves the default of 0.
         */
        @SerializedName("EndMonth") val endMonth = 0
        @SerializedName("EndYear") val endYear = 0
        /**
         * If the JSON lacks this key the property stays uninitialized, and reading it throws.
         */
        @SerializedName("PaymentPeriods") lateinit var paymentPeriods: ArrayList<PaymentPeriodElement>
        @SerializedName("PeriodType") lateinit var periodType: String
        @SerializedName("StartMonth") val startMonth = 0
        @SerializedName("StartYear") val startYear = 0
        @SerializedName("TaxPeriodId") val taxPeriodId = 0
        private val TaxPeriodIdSpecified = false

        inner class PaymentPeriodElement : Serializable {
            private val Id = 0
            private val Number = 0
        }
    }
}
