/*
 * Request body for the active-codes call; its status field defaults to 1.
 */
package com.mirabex.parakod.payAtCar.aytemiz.main.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class AytemizGetActiveCodesReq (
    val AytemizPaymentCodeStatus: Int = 1
): BaseRequestObj()
