package com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

/**
 * Gson uses these property names as JSON keys, so renaming changes the request.
 */
data class ResetVirtualCardLimitReq (
        val AkilCardToken:String,
        val AkilMainCardToken:String
) : BaseRequestObj()
