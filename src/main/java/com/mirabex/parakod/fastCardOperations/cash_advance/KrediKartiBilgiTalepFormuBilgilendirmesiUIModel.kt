/*
 * Parcelable copy of three CreditCardObj fields, so they can travel in an Intent or Bundle without
 * the whole card object.
 */
package com.mirabex.parakod.fastCardOperations.cash_advance

import android.os.Parcelable
import com.mirabex.parakod.walletObjects.CreditCardObj
import kotlinx.parcelize.Parcelize

@Parcelize
data class KrediKartiBilgiTalepFormuBilgilendirmesiUIModel(
    @JvmField val akil_IsShowYBContract: Boolean,
    @JvmField val akil_ClosedCardDebitInternetAmount: Double,
    @JvmField val akil_ClosedCardDebitMobileAmount: Double,
) : Parcelable {

    /**
     * Copies the three card values one to one, in declaration order.
     */
    constructor(creditCardObj: CreditCardObj) : this(
        creditCardObj.akil_IsShowYBContract,
        creditCardObj.akil_ClosedCardDebitInternetAmount,
        creditCardObj.akil_ClosedCardDebitMobileAmount
    )
}
