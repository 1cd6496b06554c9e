/*
 * Mutable request object holding tckn and deviceSerialNumber, both nullable, extending
 * BaseRequestObj.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 8)
data class CheckTcknYknStatusReqObj(
    var tckn: String? = null,
    var deviceSerialNumber: String? = null
): BaseRequestObj()
