/*
 * Response carrying the amount both as a Double and as text.
 */
package com.mirabex.parakod.checkoutStamp.selection

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class ContinueForStampResponse(
        val amount: Double,
        val amountStr: String
) : BaseResponseObj()
