package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Sent as ChildCoverList items; IsDefault is false unless the caller sets it.
 */
data class CoverIVOKaskoModel(
    val CoverExtCodeVORefId: String?,
    val IsDefault: Boolean = false
) : BaseRequest()
