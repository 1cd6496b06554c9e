/*
 * Response carrying the cards a new dispute can be opened for, extending BaseResponseObj.
 */
package com.mirabex.parakod.dispute.disputeCardSelection.data

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetCardListForNewDisputeCreateResponse (
    val CardInfoListForDispute: ArrayList<CardObjectForDispute>
): BaseResponseObj()
