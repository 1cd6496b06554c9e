/*
 * Request body for cancellation; Gson serializes both token fields as its JSON.
 */
package com.mirabex.parakod.businessVirtualCard.cardDetail.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class CancelBusinessVirtualCardReq (
    val AkilCardToken: String,
    val AkilMainCardToken: String): BaseRequestObj()
