/*
 * Wraps the terms-of-use sections that arrive under the Content key.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * content is nullable, so callers must handle a missing list.
 */
data class TermsOfUseModel(
    @SerializedName("Content") var content: ArrayList<TermsOfUseListModel>?,
) : BaseResponse()
