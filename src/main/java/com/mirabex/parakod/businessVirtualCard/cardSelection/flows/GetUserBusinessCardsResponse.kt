/*
 * Parsed card list, read from the BusinessCards JSON key as MCardItemMerged entries.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetUserBusinessCardsResponse(@SerializedName("BusinessCards") val businessCards: List<MCardItemMerged>):BaseResponseObj()
