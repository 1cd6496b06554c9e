/*
 * Holds the parsed reply to the first tax-fee step and extends BaseResponseObj. Each
 * @SerializedName maps a capitalised JSON key onto a camel-case property. A property can be
 * renamed without changing parsing, but the annotation strings must match the server's keys.
 */
package com.mirabex.parakod.taxPayment.steps.step1

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.taxPayment.taxOffice.TaxOfficesRes
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class TaxFeeStep1Res(
    @SerializedName("DefaultTaxOffice") val defaultTaxOffice: TaxOfficesRes.TaxOffice,
    @SerializedName("IsAmountReturn") val isAmountReturn: Boolean,
    @SerializedName("DueDate") val dueDate : String,
    @SerializedName("IsPeriodMoreThanOne") val isPeriodMoreThanOne : Boolean,
    @SerializedName("DefaultPeriod") val defaultPeriod: TaxPeriodsRes.TaxPeriod,
    @SerializedName("Debts") val debts : ArrayList<DebtLineItem>,
    @SerializedName("IdentityFeeLink") val identityFeeLink : String,
    @SerializedName("PassportFeeLink") val passportFeeLink : String

) : BaseResponseObj()
