package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Asks GetComboInfos for the choices of one personal-information list; InfoType is a
 * MoiInfoType value.
 */
data class GetInfoCombosRequest(
    private @SerializedName("InfoType") val infoType: Int?
) : BaseRequest()
