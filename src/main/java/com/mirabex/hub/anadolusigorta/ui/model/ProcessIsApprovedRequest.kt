/*
 * Request that asks about a process's approval, sending its type as ProcessType.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class ProcessIsApprovedRequest(
    @SerializedName("ProcessType") val processType: Int
) : BaseRequest()
