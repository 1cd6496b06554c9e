package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Same fields as ChildCoverVOKaskoList plus ChildCoverVOList, which may be null, so check before
 * iterating.
 */
data class CoverIVOListKaskoModel(
    val ChildCoverVOList: ArrayList<ChildCoverVOKaskoList>?,
    val CoverExtCodeVORef: String?,
    val CoverExtCodeVORefExtCode: String?,
    val CoverExtCodeVORefId: String?,
    var CoverInsuranceAmount: String?,
    val CoverType: String?,
    var IsChecked:Boolean = false,
    val IsDefault: Boolean = false
) : BaseResponse()
