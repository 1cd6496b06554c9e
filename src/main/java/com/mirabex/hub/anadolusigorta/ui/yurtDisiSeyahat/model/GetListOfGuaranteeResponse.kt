/*
 * Carries a list of travel covers keyed by the unannotated property name.
 */
package com.mirabex.hub.anadolusigorta.ui.yurtDisiSeyahat.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class GetListOfGuaranteeResponse (
    val coverIVOForTravels: ArrayList<CoverIVOForTravel>
):BaseResponse()
