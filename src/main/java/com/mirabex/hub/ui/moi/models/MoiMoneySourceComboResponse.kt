/*
 * Response whose "KeyValues" array becomes a list of KeyValue pairs, extending
 * BaseResponseMaximum.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class MoiMoneySourceComboResponse(
    @SerializedName("KeyValues") val keyValues: ArrayList<KeyValue>
) : BaseResponseMaximum()
