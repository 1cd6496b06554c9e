package com.mirabex.parakod.cardApplication.step1

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class CreditCardContractRes(
    var Content: String
) : BaseResponseObj() {
    /**
     * Lists only Content, leaving out BaseResponseObj fields.
     */
    override fun toString(): String {
        return "CreditCardContractRes(Content=$Content)"
    }
}
