package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Omitted values become empty strings, but nulls are allowed, so check both.
 */
data class CompleteASResponse(
    val Message: String?="",
    val PolicyNumber: String?=""
) : BaseResponse()
