/*
 * Holds Tckn, email and phone; the private EmailAddress uses its own name as key and cannot be
 * read elsewhere.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseModel

data class UserInfoForTravelModel (
    @SerializedName("Tckn") val tckn: String,
    private val EmailAddress: String,
    @SerializedName("Phone") val phone: String
): BaseModel()
