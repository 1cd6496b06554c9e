/*
 * Request data for the Step2V7 call: applicationOption and applicationId are required constructor
 * arguments, while selectedCardId and LogoCode default to null; the Gson keys match the property
 * names.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.enums.ApplicationOptionEnum

@StabilityInferred(parameters = 8)
data class CreditCardApplicationStep2V7Req(
    @SerializedName("selectedCardId")
    var selectedCardId: String?  = null,

    @SerializedName("applicationOption")
    var applicationOption: ApplicationOptionEnum,

    @SerializedName("LogoCode")
    var LogoCode: String?= null,

    @SerializedName("applicationId")
    var applicationId: Long

)
