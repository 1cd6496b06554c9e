/*
 * Response whose "Services" list is private, so Kotlin callers cannot read it directly while Gson
 * still fills it by reflection.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiOtherServicesResponse(
    private @SerializedName("Services") val services: ArrayList<ServiceCategory>
) : BaseResponseMaximum()
