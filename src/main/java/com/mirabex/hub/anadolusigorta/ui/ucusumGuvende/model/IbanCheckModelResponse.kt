package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Status stays false and result stays empty unless they are set.
 */
data class IbanCheckModelResponse(

    var result: String = "",

    var Status: Boolean = false
) : BaseResponse()
