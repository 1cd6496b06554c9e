package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * ProductType has no default, so every request must supply one.
 */
data class ListOfExternalCodesForTravelRequest(
    private val ProductType : Int
) : BaseRequest()
