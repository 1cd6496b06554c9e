package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

/**
 * Every cover field may be null. IsDefault falls back to false when the caller omits it.
 */
data class ChildGCCoverVOListModel(
    private var CoverExtCodeVORef: String?,
    private var CoverExtCodeVORefExtCode: String?,
    private var CoverExtCodeVORefId: String?,
    private var CoverInsuranceAmount: String?,
    private var CoverType: String?,
    private var IsDefault: Boolean = false
) : BaseResponse() {

}
