/*
 * Holds one tax period that Gson reads from a response: its start and end year and month, its
 * period type and its payment periods.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

/**
 * Every parameter has a default, so keys missing from the JSON leave zero, empty text or an empty
 * list.
 */
data class TpcTaxPeriod(@SerializedName("TaxPeriodId") val taxPeriodId : Int = 0,
                        @SerializedName("StartYear") val startYear : Int = 0,
                        @SerializedName("StartMonth") val startMonth: Int = 0,
                        @SerializedName("EndYear") val endYear : Int = 0,
                        @SerializedName("EndMonth") val endMonth : Int = 0,
                        @SerializedName("PeriodType") val periodType : String = "",
                        @SerializedName("PaymentPeriods") val paymentPeriods : ArrayList<PaymentPeriodElement> = ArrayList() ) : Serializable{
}
