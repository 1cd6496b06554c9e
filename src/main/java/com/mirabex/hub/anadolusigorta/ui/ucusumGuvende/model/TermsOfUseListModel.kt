/*
 * One titled section of the terms of use, listed inside TermsOfUseModel.content.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * The Description and Title keys map to lowercase properties, each with an empty string as its
 * default.
 */
data class TermsOfUseListModel(
    @SerializedName("Description") var description: String = "",
    @SerializedName("Title") var title: String = "",
) : BaseResponse()
