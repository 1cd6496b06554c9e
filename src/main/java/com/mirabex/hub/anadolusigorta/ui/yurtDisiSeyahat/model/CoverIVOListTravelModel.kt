package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Unlike CoverIVOForTravel, IsChecked here is a val, so changing a selection needs copy().
 */
data class CoverIVOListTravelModel(
    private val ChildCoverVOList: ArrayList<ChildCoverVOTravelList>?,
    val CoverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    private val CoverExtCodeVORefId: String?,
    val CoverInsuranceAmount: String?,
    private val CoverType: String?,
    val IsChecked: Boolean = false,
    private val IsDefault: Boolean = false
) : BaseModel()
