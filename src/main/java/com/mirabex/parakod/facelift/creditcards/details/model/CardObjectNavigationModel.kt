/*
 * Wraps one nullable CreditCardObj so a single instance can serve five separate navigation
 * provider interfaces at once. The getters keep no state of their own; each reads the matching
 * akil_ field of cardObj on every call, so a null card gives null from the token and number
 * getters. requestCode is 0 when the caller gives none.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.cardsettings.common.KartAyarlariHesapOzetiErtelemeStep1Activity
import com.mirabex.parakod.cardsettings.common.SetChangeCardPinActivity
import com.mirabex.parakod.facelift.deeplink.PHDebtPaymentCancelDependencyProvider
import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.main_activity.ActivityCreditCardStatementInstallmentMainSelection
import com.mirabex.parakod.maxiPara.provider.PrepaidCardOperationNavigationDependencyProvider
import com.mirabex.parakod.walletObjects.CreditCardObj

data class CardObjectNavigationModel(
    override val cardObj: CreditCardObj?,
    override val requestCode: Int = 0
) : PrepaidCardOperationNavigationDependencyProvider,
    ActivityCreditCardStatementInstallmentMainSelection.NavigationDependencyProvider,
    KartAyarlariHesapOzetiErtelemeStep1Activity.NavigationDependencyProvider,
    SetChangeCardPinActivity.NavigationDependencyProvider,
    PHDebtPaymentCancelDependencyProvider {

    override fun getAkilCardToken(): String? = cardObj?.akil_cardToken

    override fun getCardNo(): String? = cardObj?.akil_cardNo

    override fun getCreditCard(): CreditCardObj? =
        cardObj
    /**
     * A null cardObj makes the safe call yield null, which is then handed to orFalse instead of a
     * card flag.
     */
    override fun isEkKart(): Boolean =
        cardObj?.isAkil_isEkKart.orFalse()

}
