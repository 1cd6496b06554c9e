/*
 * Holds one customer's identity and contact fields as mutable non-null text, each mapped to the
 * capitalized JSON key in its annotation.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class CustomersModel(
    @SerializedName("TCKN") var tckn: String,
    @SerializedName("Name") var name: String,
    @SerializedName("Surname") var surname: String,
    @SerializedName("Email") var email: String,
    @SerializedName("MobilPhone") var mobilPhone: String
) : BaseModel(){}
