/*
 * Holds one customer's TCKN, name-surname, email and mobile phone, each read from the JSON key
 * named in its SerializedName annotation.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class UgCustomersModel(
        @SerializedName("TCKN") var tckn: String,
        @SerializedName("NameSurname") var nameSurname: String,
        @SerializedName("Email") var email: String,
        @SerializedName("MobilPhone") var mobilPhone: String
) : BaseModel()
