/*
 * Holds every value of one tax payment in a single Serializable object so it can move between
 * screens as an intent extra; the confirm screen displays it, pays with it and stores the payment
 * response back into it.
 */
package com.mirabex.parakod.taxPayment

import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.taxPayment.steps.step1.DebtLineItem
import com.mirabex.parakod.taxPayment.taxOffice.TaxOfficesRes
import com.mirabex.parakod.taxPayment.taxPeriod.TaxPeriodsRes
import com.mirabex.parakod.taxPayment.taxType.TaxItemRes
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes
import java.io.Serializable

/**
 * amount is what the payment sends, amountStr is only displayed; debts is read by position for
 * some tax codes.
 */
data class TaxPaymentProcessObj(
    var forMyself: Boolean = true,
    var amount: Double = 0.0,
    var amountStr: String = "",
    var identityType: IdentityType =  IdentityType.TCKN,
    var identityNo: String = "",
    var name : String = "",
    var surname : String = "",
    var address : String = "",
    var phone : String = "",
    var passportNo : String = "",
    var card: PaymentCardMerged? = null,
    var taxOffice: TaxOfficesRes.TaxOffice? = null,
    var taxCode : TaxItemRes.Tax? = null,
    var term: TaxPeriodsRes.TaxPeriod? = null,
    var debts: ArrayList<DebtLineItem>? = null,
    var paymentResult: SendOrderForPaymentRes? = null
) : Serializable
