/*
 * A town entry made of county and idStr, extending BaseResponse.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class TownsModel(
    val county:String,
    val idStr:String
) : BaseResponse()
