/*
 * Supplies QrRequestMoneyActivity with its credit card detail dependencies: the card as passed in,
 * possibly null, and a title read from a string resource each time getTitle is called.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.qrsettings.QrRequestMoneyActivity
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.walletObjects.CreditCardObj

class QrRequestMoneyDeeplinkNavigationModel(val cardObj: CreditCardObj?) : QrRequestMoneyActivity.CreditCardDetailNavigationDependencyProvider {
    override fun getCreditCardObj(): CreditCardObj? = cardObj
    
    override fun getTitle(): String = ResourceHelperImpl.getString(R.string.str_qr_ask_money)
}
