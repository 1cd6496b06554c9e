package com.mirabex.parakod.taxPayment.steps.step1

import com.mirabex.parakod.taxPayment.taxOffice.TaxOfficesRes
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Properties are declared non-null, but Gson can still leave one null when its key is absent.
 */
data class TaxFeeStep1Res(
    val DefaultTaxOffice: TaxOfficesRes.TaxOffice,
    val IsAmountReturn: Boolean,
    val DueDate : String,
    val IsPeriodMoreThanOne : Boolean,
    val DefaultPeriod: TaxPeriodsRes.TaxPeriod,
    val Debts : ArrayList<DebtLineItem>,
    val IdentityFeeLink : String,
    val PassportFeeLink : String

) : BaseResponseObj()
