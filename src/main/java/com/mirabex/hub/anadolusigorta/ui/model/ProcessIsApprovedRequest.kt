package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * ProcessType is required and has no default in this request.
 */
data class ProcessIsApprovedRequest(
    private val ProcessType: Int
) : BaseRequest()
