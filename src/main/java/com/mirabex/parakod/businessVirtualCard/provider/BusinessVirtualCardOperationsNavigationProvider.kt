package com.mirabex.parakod.businessVirtualCard.provider

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj

/** What a business virtual card operation screen is opened with from the card detail or a deep link. */
interface BusinessVirtualCardOperationsNavigationProvider {
    val creditCardObj: CreditCardObj?
    val virtualCardItem: BusinessVirtualCardItem?
    val comingFromCreateVC: Boolean
    val oneClickObj: OneClickObj?
    val requestCode: Int
}
