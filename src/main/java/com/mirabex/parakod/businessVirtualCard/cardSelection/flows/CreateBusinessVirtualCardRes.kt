package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Gson fills VirtualCardItem from the JSON key of the same name.
 */
data class CreateBusinessVirtualCardRes(val VirtualCardItem: BusinessVirtualCardItem):BaseResponseObj()
