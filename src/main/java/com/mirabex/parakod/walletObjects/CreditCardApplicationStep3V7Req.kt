/*
 * Extends CreditCardApplicationStep3Req with a nullable applicationId and required
 * autoLimitIncrease and isKvkApproved flags; all three are private, so outside code sets them only
 * through the constructor.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 8)
class CreditCardApplicationStep3V7Req constructor(
    @SerializedName("applicationId")
    private var applicationId: Long? = null,

    @SerializedName("autoLimitIncrease")
    private var autoLimitIncrease: Boolean,

    @SerializedName("isKvkApproved")
    private var isKvkApproved: Boolean
) : CreditCardApplicationStep3Req()
