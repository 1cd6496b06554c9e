package com.mirabex.parakod.payAtCar.aytemiz.main.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

/**
 * Filling this by reflection skips Kotlin's null check, so a missing list arrives as null.
 */
data class AytemizGetActiveCodesRes (
    val PaymentCodeList : ArrayList<AytemizCodeItem>
): BaseResponseObj()
