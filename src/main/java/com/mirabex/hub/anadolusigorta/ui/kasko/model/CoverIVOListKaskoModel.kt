/*
 * Gson-mapped parent cover whose nullable childCoverVOList holds ChildCoverVOKaskoList rows, with
 * the same reference, amount, type and flag fields as each child.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * isChecked and coverInsuranceAmount are mutable, so parent selections and amounts can be updated
 * in place after parsing.
 */
data class CoverIVOListKaskoModel(
    @SerializedName("ChildCoverVOList") val childCoverVOList: ArrayList<ChildCoverVOKaskoList>?,
    @SerializedName("CoverExtCodeVORef") val coverExtCodeVORef: String?,
    val CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String?,
    @SerializedName("CoverInsuranceAmount") var coverInsuranceAmount: String?,
    @SerializedName("CoverType") val coverType: String?,
    @SerializedName("IsChecked") var isChecked:Boolean = false,
    val IsDefault: Boolean = false
) : BaseResponse()
