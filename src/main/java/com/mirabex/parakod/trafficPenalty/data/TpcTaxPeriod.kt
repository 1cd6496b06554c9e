package com.mirabex.parakod.trafficPenalty.data

import java.io.Serializable
import java.util.ArrayList

/**
 * Every field has a default, so there is a no-argument constructor; serializing also needs
 * PaymentPeriodElement to be Serializable.
 */
data class TpcTaxPeriod(val TaxPeriodId : Int = 0,
                        val StartYear : Int = 0,
                        val StartMonth: Int = 0,
                        val EndYear : Int = 0,
                        val EndMonth : Int = 0,
                        val PeriodType : String = "",
                        val PaymentPeriods : ArrayList<PaymentPeriodElement> = ArrayList() ) : Serializable{
}
