/*
 * Adds nullable, mutable infoTitle and infoSubTitle texts to CreditCardApplicationStep3Res, both
 * defaulting to null.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 8)
data class CreditCardApplicationStep3V7Res constructor(
    var infoTitle: String? = null,
    var infoSubTitle: String? = null
) : CreditCardApplicationStep3Res()
