package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Gson can leave BusinessCards null if the key is absent, despite its type.
 */
data class GetUserBusinessCardsResponse(val BusinessCards: List<MCardItemMerged>):BaseResponseObj()
