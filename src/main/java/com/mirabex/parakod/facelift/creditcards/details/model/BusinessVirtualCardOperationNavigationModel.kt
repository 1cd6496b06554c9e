/*
 * Passes the credit card, selected virtual card item and optional one-click data through
 * BusinessVirtualCardOperationsNavigationProvider.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.provider.BusinessVirtualCardOperationsNavigationProvider
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj

/**
 * Defaults treat the flow as not coming from card creation, with no one-click data and request
 * code 0.
 */
data class BusinessVirtualCardOperationNavigationModel(
    override val creditCardObj: CreditCardObj?,
    override val virtualCardItem: BusinessVirtualCardItem?,
    override val comingFromCreateVC: Boolean = false,
    override val oneClickObj: OneClickObj? = null,
    override val requestCode: Int = 0
) : BusinessVirtualCardOperationsNavigationProvider
