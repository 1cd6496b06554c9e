/*
 * Describes a top-level cover that nests its child covers in a list of ChildGCCoverVOListModel,
 * with the same reference, amount, type and default fields as each child.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CoverIVOListGCModel(
    @SerializedName("ChildCoverVOList") var childCoverVOList: ArrayList<ChildGCCoverVOListModel>?,
    @SerializedName("CoverExtCodeVORef") var coverExtCodeVORef: String?,
    private var CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") var coverExtCodeVORefId: String?,
    @SerializedName("CoverInsuranceAmount") var coverInsuranceAmount: String?,
    @SerializedName("CoverType") var coverType: String?,
    private var IsDefault: Boolean = false
) : BaseResponse() {

}
