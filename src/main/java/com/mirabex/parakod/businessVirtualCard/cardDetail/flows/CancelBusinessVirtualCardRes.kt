/*
 * Cancellation reply, parsed by Gson from the success payload, carrying one card item.
 */
package com.mirabex.parakod.businessVirtualCard.cardDetail.flows

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CancelBusinessVirtualCardRes (
    val VirtualCardItem: BusinessVirtualCardItem): BaseResponseObj()
