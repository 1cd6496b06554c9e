/*
 * Response holding an array of Component objects together with the NextPage, NextService,
 * NextMethod and IsCompleted fields, each bound to its JSON key by SerializedName.
 */
package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.BaseResponseMaximum

data class GetComponentsRes(
    @SerializedName("Components") var components: Array<Component>,
    @SerializedName("NextPage") var nextPage: Boolean,
    @SerializedName("NextService") var nextService: String? = "",
    @SerializedName("NextMethod") var nextMethod: String? = null,
    @SerializedName("IsCompleted") var isCompleted: Boolean? = null

) : BaseResponseMaximum() {

}
