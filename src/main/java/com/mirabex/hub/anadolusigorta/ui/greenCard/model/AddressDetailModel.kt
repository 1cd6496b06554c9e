package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.mirabex.hub.anadolusigorta.base.BaseModel

/**
 * All three fields are non-null and set only through the constructor, since none has a public
 * getter.
 */
data class AddressDetailModel(
    private var CityCode: String,
    private var CountryCode: String,
    private var Detail: String
) : BaseModel() {

}
