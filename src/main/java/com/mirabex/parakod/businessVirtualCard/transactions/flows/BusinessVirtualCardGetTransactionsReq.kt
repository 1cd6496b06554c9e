/*
 * Request body for the transactions flow, carrying the two card tokens that Gson writes into the
 * JSON.
 */
package com.mirabex.parakod.businessVirtualCard.transactions.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class BusinessVirtualCardGetTransactionsReq(
    val AkilCardToken:String,
    val AkilMainCardToken:String
) : BaseRequestObj()
