/*
 * Response body holding a nullable list of PazaramaAgreement items, which Gson fills from either a
 * "Data" or a "data" JSON key.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 8)
data class CheckMissingPazaramaAgreementsResponse(
    @SerializedName(value = "Data", alternate = ["data"]) val data: ArrayList<PazaramaAgreement>? = null
) : BaseResponseObj()
