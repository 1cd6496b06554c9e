package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * CityId and DistrictId have no default, so they must be passed, even as null.
 */
data class MoiStep4Request(
    var AddressTypeId: String? = "",
    var AddressText: String? = "",
    var CityId: Int?,
    var DistrictId: Int?,
    var ZipCode: String? = "",
    var IsDirectedBranch: Boolean? = false,
    ) : BaseRequest()
