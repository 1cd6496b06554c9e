package com.mirabex.hub.model

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * NextService may be null or empty, so callers must check both cases.
 */
data class GetComponentsRes(
    var Components: Array<Component>,
    var NextPage: Boolean,
    var NextService: String? = ""

) : BaseResponseMaximum() {

}
