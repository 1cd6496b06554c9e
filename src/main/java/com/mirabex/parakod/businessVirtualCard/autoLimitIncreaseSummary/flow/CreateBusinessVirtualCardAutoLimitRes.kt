/*
 * Gson fills this from the success payload; VirtualCardItem holds the card item that the server
 * returns.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncreaseSummary.flow

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CreateBusinessVirtualCardAutoLimitRes(val VirtualCardItem: BusinessVirtualCardItem) :
    BaseResponseObj()
