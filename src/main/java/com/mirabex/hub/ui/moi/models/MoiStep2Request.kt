package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * ActivationCode is private and defaults to "" when no value is passed.
 */
data class MoiStep2Request(
    private val ActivationCode: String? = ""
) : BaseRequest()
