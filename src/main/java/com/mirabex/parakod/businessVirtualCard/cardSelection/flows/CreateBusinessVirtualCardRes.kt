/*
 * Parsed create-card response, whose new card is read from the VirtualCardItem JSON key into a
 * BusinessVirtualCardItem.
 */
package com.mirabex.parakod.businessVirtualCard.cardSelection.flows

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CreateBusinessVirtualCardRes(@SerializedName("VirtualCardItem") val virtualCardItem: BusinessVirtualCardItem):BaseResponseObj()
