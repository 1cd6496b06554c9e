/*
 * Models a top-level cover with the same fields as ChildCoverVOTravelList. It also holds a
 * nullable list of those child entries, so a cover and its sub-covers come back as one nested
 * object.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class CoverIVOListTravelModel(
    @SerializedName("ChildCoverVOList") val childCoverVOList: ArrayList<ChildCoverVOTravelList>?,
    @SerializedName("CoverExtCodeVORef") val coverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String?,
    @SerializedName("CoverInsuranceAmount") val coverInsuranceAmount: String?,
    @SerializedName("CoverType") val coverType: String?,
    @SerializedName("IsChecked") val isChecked: Boolean = false,
    private val IsDefault: Boolean = false
) : BaseModel()
