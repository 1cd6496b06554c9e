/*
 * Payment period range with its list of sub-periods, compared by value. Gson fills the private
 * fields by their names, so renaming them changes parsing. toString shows only the month and year
 * range.
 */
package com.mirabex.parakod.checkoutStamp.selection

import java.io.Serializable
import java.util.ArrayList

class TaxPaymentPeriod(
        private val startMonth: String,
        private val startYear: String,
        private val endMonth: String,
        private val endYear: String,
        private val isFreeEntryAllowed: Boolean,
        private val isFreeEntryAllowedSpecified: Boolean,
        private val paymentPeriodList: ArrayList<TaxPaymentPeriodObj>,
        private val periodType: String,
        private val taxPeriodId: String,
        private val taxPeriodIdSpecified: Boolean
) : Serializable {

    /**
     * Start 01/2020 and end 06/2020 gives "01/2020 - 06/2020". No other field appears, so two
     * different periods can print the same text.
     */
    override fun toString(): String {
        return "$startMonth/$startYear - $endMonth/$endYear"
    }

    /**
     * All ten fields must match, and paymentPeriodList is compared element by element through
     * TaxPaymentPeriodObj's data class equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxPaymentPeriod) return false

        if (startMonth != other.startMonth) return false
        if (startYear != other.startYear) return false
        if (endMonth != other.endMonth) return false
        if (endYear != other.endYear) return false
        if (isFreeEntryAllowed != other.isFreeEntryAllowed) return false
        if (isFreeEntryAllowedSpecified != other.isFreeEntryAllowedSpecified) return false
        if (paymentPeriodList != other.paymentPeriodList) return false
        if (periodType != other.periodType) return false
        if (taxPeriodId != other.taxPeriodId) return false
        if (taxPeriodIdSpecified != other.taxPeriodIdSpecified) return false

        return true
    }

    /**
     * Combines every field that equals compares, using the usual multiplier of 31, so equal
     * periods hash alike. A field added to one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = startMonth.hashCode()
        result = 31 * result + startYear.hashCode()
        result = 31 * result + endMonth.hashCode()
        result = 31 * result + endYear.hashCode()
        result = 31 * result + isFreeEntryAllowed.hashCode()
        result = 31 * result + isFreeEntryAllowedSpecified.hashCode()
        result = 31 * result + paymentPeriodList.hashCode()
        result = 31 * result + periodType.hashCode()
        result = 31 * result + taxPeriodId.hashCode()
        result = 31 * result + taxPeriodIdSpecified.hashCode()
        return result
    }
}
