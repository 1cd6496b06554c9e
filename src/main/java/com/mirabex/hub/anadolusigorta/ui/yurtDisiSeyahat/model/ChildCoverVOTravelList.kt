package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * Only IsChecked is public; the other fields are private to this class.
 */
data class ChildCoverVOTravelList(
    private val CoverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    private val CoverExtCodeVORefId: String? ,
    private val CoverInsuranceAmount: String?,
    private val CoverType: String?,
    val IsChecked: Boolean = false,
    private val IsDefault: Boolean = false
) : BaseModel()
