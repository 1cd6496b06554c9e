/*
 * Response with the list of travel external codes; StartDate and LastDate are stored, but only the
 * list has a getter.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse
import java.util.ArrayList

data class ListOfExternalCodesForTravelResponse(
    private val List: ArrayList<ExternalCodeTravelModel>,
    private val StartDate: String,
    private val LastDate: String
) : BaseResponse() {
    fun getList(): ArrayList<ExternalCodeTravelModel> {
        return List
    }
}
