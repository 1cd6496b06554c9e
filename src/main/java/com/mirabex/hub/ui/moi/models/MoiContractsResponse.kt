/*
 * Reply that adds the KVKContract and BHSContract strings to the BaseResponseMaximum envelope.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiContractsResponse (
    @SerializedName("KVKContract") val kVKContract:String,
    @SerializedName("BHSContract") val bHSContract:String
): BaseResponseMaximum()
