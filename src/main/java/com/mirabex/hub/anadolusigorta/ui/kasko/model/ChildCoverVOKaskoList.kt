/*
 * Gson-mapped child cover row with reference, id, insurance amount, type and flags, held by the
 * parent cover list.
 */
package com.mirabex.hub.anadolusigorta.ui.kasko.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * isChecked and coverInsuranceAmount are var so they can change after parsing.
 * CoverExtCodeVORefExtCode and IsDefault have no SerializedName, so Gson matches them by their
 * property names.
 */
data class ChildCoverVOKaskoList(
    @SerializedName("CoverExtCodeVORef") val coverExtCodeVORef: String?,
    val CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String?,
    @SerializedName("CoverInsuranceAmount") var coverInsuranceAmount: String?,
    @SerializedName("CoverType") val coverType: String?,
    @SerializedName("IsChecked") var isChecked:Boolean = false,
    val IsDefault: Boolean = false,
) : BaseResponse()
