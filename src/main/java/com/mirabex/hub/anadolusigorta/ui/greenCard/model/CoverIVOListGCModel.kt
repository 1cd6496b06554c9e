package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * This carries the same cover fields as ChildGCCoverVOListModel, plus a nullable list of child
 * covers. IsDefault defaults to false.
 */
data class CoverIVOListGCModel(
    private var ChildCoverVOList: ArrayList<ChildGCCoverVOListModel>?,
    private var CoverExtCodeVORef: String?,
    private var CoverExtCodeVORefExtCode: String?,
    private var CoverExtCodeVORefId: String?,
    private var CoverInsuranceAmount: String?,
    private var CoverType: String?,
    private var IsDefault: Boolean = false
) : BaseResponse() {

}
