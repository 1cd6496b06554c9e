/*
 * Holds the parsed completion reply: payment code, its id and expiry text.
 */
package com.mirabex.parakod.payAtCar.aytemiz.summary.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class AytemizCompletePaymentRes(val PaymentCode: Int, val CodeId: Int, val ExpireDateStr: String) :
    BaseResponseObj()
