/*
 * A response model adding citizen, customer and expected wait time fields to BaseResponseMaximum;
 * every field is a nullable string defaulting to null.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class VideoInfoResponse(
     @SerializedName("CitizenId") val citizenId: String? = null,
     @SerializedName("CustomerNumber") val customerNumber: String? = null,
     @SerializedName("CustomerName") val customerName: String? = null,
     @SerializedName("ExceptedWaitTime") val exceptedWaitTime: String? = null
) : BaseResponseMaximum()
