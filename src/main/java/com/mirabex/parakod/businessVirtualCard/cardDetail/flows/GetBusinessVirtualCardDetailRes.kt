/*
 * Detail reply, parsed by Gson from the success payload, wrapping the card's item.
 */
package com.mirabex.parakod.businessVirtualCard.cardDetail.flows

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetBusinessVirtualCardDetailRes (
    val VirtualCardItem: BusinessVirtualCardItem): BaseResponseObj()
