package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Content can be null, so callers must handle null and empty lists.
 */
data class TermsOfUseModel(
    var Content: ArrayList<TermsOfUseListModel>?,
) : BaseResponse()
