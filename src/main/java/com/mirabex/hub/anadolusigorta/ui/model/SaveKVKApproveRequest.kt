/*
 * Request that saves an approval for a process type; SecondApprove has no annotation, so it
 * serializes under its own name.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class SaveKVKApproveRequest(
    @SerializedName("ProcessType") val processType : Int,
    @SerializedName("IsApproved") val isApproved : Boolean,
    private val SecondApprove : Boolean
) : BaseRequest()
