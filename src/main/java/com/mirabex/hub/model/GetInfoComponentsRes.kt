package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * The donor's own details and saved addresses for the donation form, and the agreement text whose
 * characters linkStartIndex..linkEndIndex link to agreementUrl. The nullable strings default to
 * empty but still accept null; the indexes and isCityListEnabled need explicit values.
 */
data class GetInfoComponentsRes(
        @SerializedName("Addresses") var addresses: Array<Addresses>,
        @SerializedName("Email") var email: String? ="",
        @SerializedName("FirstName") var name: String?= "",
        @SerializedName("LastName") var surname: String? ="",
        @SerializedName("Phone") var phone: String? ="",
        @SerializedName("NextPage") var nextPage: Boolean,
        @SerializedName("NextService") var nextService: String? = "",
        @SerializedName("Text") var agreementText: String? = "",
        @SerializedName("Url") var agreementUrl: String? = "",
        @SerializedName("UrlEndIndex") var linkEndIndex: Int,
        @SerializedName("UrlStartIndex") var linkStartIndex: Int,
        @SerializedName("ShowProvinceList") var isCityListEnabled: Boolean,
        @SerializedName("UrlText") var agreementTitle: String? = ""

) : BaseResponseMaximum() {

}
