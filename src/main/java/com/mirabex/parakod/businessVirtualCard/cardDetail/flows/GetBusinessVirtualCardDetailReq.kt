/*
 * Request body naming, by token, the card to fetch.
 */
package com.mirabex.parakod.businessVirtualCard.cardDetail.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class GetBusinessVirtualCardDetailReq(
    val AkilCardToken: String): BaseRequestObj()
