/*
 * Describes one child cover entry read by Gson. The annotated properties map to capitalised JSON
 * keys. The two private fields have no public getter and use their own capitalised names as keys.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class ChildCoverVOTravelList(
    @SerializedName("CoverExtCodeVORef") val coverExtCodeVORef: String?,
    private val CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") val coverExtCodeVORefId: String? ,
    @SerializedName("CoverInsuranceAmount") val coverInsuranceAmount: String?,
    @SerializedName("CoverType") val coverType: String?,
    @SerializedName("IsChecked") val isChecked: Boolean = false,
    private val IsDefault: Boolean = false
) : BaseModel()
