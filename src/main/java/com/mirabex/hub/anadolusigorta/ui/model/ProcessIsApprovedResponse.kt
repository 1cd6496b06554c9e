/*
 * Response that carries a single flag, kept private as IsShow and read through isShow.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class ProcessIsApprovedResponse(
    private val IsShow: Boolean
) : BaseResponse(

) {
    fun isShow(): Boolean {
        return IsShow
    }
}
