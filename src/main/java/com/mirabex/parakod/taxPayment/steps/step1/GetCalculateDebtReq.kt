/*
 * Request body for debt calculation; Gson writes the private fields under their own names,
 * TaxPeriod and TaxCode.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import com.mirabex.parakod.enums.TaxFeeType
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import java.io.Serializable

data class GetCalculateDebtReq(
    private val TaxPeriod: TaxPeriodsRes.TaxPeriod,
    private val TaxCode: TaxFeeType,
) : Serializable
