/*
 * Request body for the tax-period lookup, which Gson writes as a single TaxCode field.
 */
package com.mirabex.parakod.taxPayment.taxPeriod

import java.io.Serializable

data class TaxPeriodReq(private val TaxCode: Int) : Serializable
