/*
 * Gson parses the cancel-instruction reply into this type, filling VirtualCardItem only from a
 * JSON key of exactly that name.
 */
package com.mirabex.parakod.businessVirtualCard.autoLimitIncrease.flows

import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CancelBusinessVirtualCardLimitInstructionRes(val VirtualCardItem: BusinessVirtualCardItem) : BaseResponseObj()
