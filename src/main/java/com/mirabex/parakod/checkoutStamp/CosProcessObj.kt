/*
 * Carries one checkout stamp payment across screens: who it is for, identity and contact details,
 * amount, card, tax office and period, and the payment response once it arrives. It is
 * Serializable, so it can travel as an Intent extra, as COSConfirmActivity does.
 */
package com.mirabex.parakod.checkoutStamp

import com.mirabex.parakod.checkoutStamp.home.IdentityType
import com.mirabex.parakod.checkoutStamp.selection.TaxOffice
import com.mirabex.parakod.checkoutStamp.selection.TaxPaymentPeriod
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.SendOrderForPaymentRes
import java.io.Serializable

/**
 * Every field is a var with a default, so the object can start empty and be filled in step by
 * step. amount and amountStr are separate values and are not synced here.
 */
data class CosProcessObj(
    var forMyself: Boolean = true,
    var amount: Double = 0.0,
    var amountStr: String = "",
    var identityType: IdentityType = IdentityType.TCKN,
    var identityNo: String = "",
    var name: String = "",
    var surname: String = "",
    var address: String = "",
    var phone: String = "",
    var passportNo: String = "",
    var card: PaymentCardMerged? = null,
    var taxOffice: TaxOffice? = null,
    var term: TaxPaymentPeriod? = null,
    var paymentResult: SendOrderForPaymentRes? = null
) : Serializable
