/*
 * Holds the policy list that Gson reads from the JSON "Policies" array, one PoliciesModel per
 * element.
 */
package com.mirabex.hub.anadolusigorta.ui.main.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class GetPoliciesResponse(
    @SerializedName("Policies") val policies: ArrayList<PoliciesModel>
) : BaseResponse()
