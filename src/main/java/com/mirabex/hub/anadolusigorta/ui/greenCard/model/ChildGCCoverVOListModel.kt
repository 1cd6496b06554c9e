/*
 * Describes one child cover item with a reference, code, insurance amount and type, all nullable.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class ChildGCCoverVOListModel(
    @SerializedName("CoverExtCodeVORef") var coverExtCodeVORef: String?,
    private var CoverExtCodeVORefExtCode: String?,
    @SerializedName("CoverExtCodeVORefId") var coverExtCodeVORefId: String?,
    @SerializedName("CoverInsuranceAmount") var coverInsuranceAmount: String?,
    @SerializedName("CoverType") var coverType: String?,
    private var IsDefault: Boolean = false
) : BaseResponse() {

}
