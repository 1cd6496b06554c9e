/*
 * Response that lists towns under the lCounty field name.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse
import java.util.ArrayList

data class TownResponse(
    val lCounty: ArrayList<TownsModel>
) : BaseResponse()
