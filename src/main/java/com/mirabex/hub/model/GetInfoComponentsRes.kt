package com.mirabex.hub.model

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * The nullable strings default to empty but still accept null; UrlStartIndex, UrlEndIndex and
 * ShowProvinceList need explicit values.
 */
data class GetInfoComponentsRes(
        var Addresses: Array<Addresses>,
        var Email: String? ="",
        var FirstName: String?= "",
        var LastName: String? ="",
        var Phone: String? ="",
        var NextPage: Boolean,
        var NextService: String? = "",
        var Text: String? = "",
        var Url: String? = "",
        var UrlEndIndex: Int,
        var UrlStartIndex: Int,
        var ShowProvinceList :Boolean,
        var UrlText: String? = ""

) : BaseResponseMaximum() {

}
