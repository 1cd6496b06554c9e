/*
 * Carries one address (city code, country code and free detail text) as a Gson-mapped JSON object.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class AddressDetailModel(
    @SerializedName("CityCode") var cityCode: String,
    private var CountryCode: String,
    @SerializedName("Detail") var detail: String
) : BaseModel() {

}
