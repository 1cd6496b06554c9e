package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * One entry of the terms list; Title and Description both start empty.
 */
data class TermsOfUseListModel(
    var Description: String = "",
    var Title: String = "",
) : BaseResponse()
