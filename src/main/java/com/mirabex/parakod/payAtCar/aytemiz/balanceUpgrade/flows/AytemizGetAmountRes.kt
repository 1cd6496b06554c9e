package com.mirabex.parakod.payAtCar.aytemiz.balanceUpgrade.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Parsed from the amount-list success response in AytemizGetBalancesFlows.
 */
data class AytemizGetAmountRes (
        val AmountList : ArrayList<AytemizAmountObj>,
        val MerchantId : String,
        val SectionCode : String,
) : BaseResponseObj()
