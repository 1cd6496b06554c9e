/*
 * Request body for the second tax-fee step, which TaxFeeStep2Flow turns into JSON with
 * gson.toJson. Properties without an annotation are written under their own capitalised names.
 */
package com.mirabex.parakod.taxPayment.steps.step2

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.enums.TaxFeeType
import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.taxPayment.steps.step1.DebtLineItem
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import java.io.Serializable

data class TaxFeeStep2Req(
    val IdentityType: IdentityType,
    val CitizenId: String,
    val TaxCode: TaxFeeType,
    val TaxOfficeNumber: Int,
    val ImeiTaxCode: String,
    val FirstName: String,
    val LastName: String,
    val Address: String,
    val Phone: String,
    val Self: Int,
    @SerializedName("Debts") val debts : ArrayList<DebtLineItem>,
    val CardToken: String,
    val TaxPeriod : TaxPeriodsRes.TaxPeriod,
    val Amount: Double
) : Serializable
