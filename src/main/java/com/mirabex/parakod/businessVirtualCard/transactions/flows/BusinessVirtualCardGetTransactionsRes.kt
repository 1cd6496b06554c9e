/*
 * Parsed success body of the transactions flow, holding the list of transactions.
 */
package com.mirabex.parakod.businessVirtualCard.transactions.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class BusinessVirtualCardGetTransactionsRes(val TransactionList:List<VirtualCardLimitTransaction>) : BaseResponseObj()
