/*
 * Adds to CreditCardApplicationStep2Res an applicationId, a list of BasicInfoBean entries under
 * extreDeliveryOptionList, ContractsBeanExtended items that carry PDF data and a selection flag,
 * and optionalNames strings; all four are nullable and default to null.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 8)
class CreditCardApplicationStep2V7Res constructor(
    @SerializedName("applicationId")
    var applicationId: Long? = null,
    
    @SerializedName("extreDeliveryOptionList")
    var extreDeliveryOptionList: ArrayList<CreditCardApplicationStep2Res.BasicInfoBean>? = null,

    @SerializedName("contractList")
    var contractList: ArrayList<ContractsBeanExtended>? = null,

    @SerializedName("optionalNames")
    var optionalNames: ArrayList<String>? = null
) : CreditCardApplicationStep2Res()
