package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * IsChecked and CoverInsuranceAmount are var, so edits change this instance; unchecked by default.
 */
data class ChildCoverVOKaskoList(
    val CoverExtCodeVORef: String?,
    val CoverExtCodeVORefExtCode: String?,
    val CoverExtCodeVORefId: String?,
    var CoverInsuranceAmount: String?,
    val CoverType: String?,
    var IsChecked:Boolean = false,
    val IsDefault: Boolean = false,
) : BaseResponse()
