/*
 * A request whose single field NewOrderInfo keeps its own name as the key.
 */
package com.mirabex.parakod.walletObjects

data class GetLimitIncreaseReq(
    val NewOrderInfo:String
) : BaseRequestObj()
