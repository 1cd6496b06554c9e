package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.provider.BusinessVirtualCardOperationsNavigationProvider
import com.mirabex.parakod.views.virtualcard.provider.VirtualCardOperationNavigationDependencyProvider
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.walletObjects.oneClick.OneClickObj

/**
 * Builds what the virtual card screens are opened with from a card's detail. Without the virtual
 * card (its details not loaded) there is nothing to open, so the provider is null and the deep
 * link falls back to the deep link manager.
 */
object VirtualCardDependencyProviderFactory {

    /** The virtual card with the token of the card whose detail is shown. */
    fun getVirtualCardDependencyProvider(
        cardObj: CreditCardObj?,
        virtualCard: CreateVirtualCardResponse.VirtualCardItemBean?,
    ): VirtualCardOperationNavigationDependencyProvider? = virtualCard?.let { item ->
        object : VirtualCardOperationNavigationDependencyProvider {
            override fun getVirtualCardItem() = item
            override fun getCardToken(): String? = cardObj?.akil_cardToken
        }
    }

    /** The limit transfer takes the virtual card's own token, as after creating a virtual card. */
    fun getVirtualCardLimitTransferDependencyProvider(
        virtualCard: CreateVirtualCardResponse.VirtualCardItemBean?,
    ): VirtualCardOperationNavigationDependencyProvider? = virtualCard?.let { item ->
        object : VirtualCardOperationNavigationDependencyProvider {
            override fun getVirtualCardItem() = item
            override fun getCardToken(): String? = item.akil_cardToken
        }
    }

    fun getBusinessVirtualCardDependencyProvider(
        cardObj: CreditCardObj?,
        businessVirtualCard: BusinessVirtualCardItem?,
        requestCode: Int = 0,
    ): BusinessVirtualCardOperationsNavigationProvider? = businessVirtualCard?.let { item ->
        object : BusinessVirtualCardOperationsNavigationProvider {
            override val creditCardObj: CreditCardObj? = cardObj
            override val virtualCardItem: BusinessVirtualCardItem? = item
            override val comingFromCreateVC: Boolean = false
            override val oneClickObj: OneClickObj? = null
            override val requestCode: Int = requestCode
        }
    }
}
