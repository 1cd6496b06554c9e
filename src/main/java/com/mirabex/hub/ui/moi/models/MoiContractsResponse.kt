package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Both contract texts are non-null with no defaults and must always be supplied.
 */
data class MoiContractsResponse (
    val KVKContract:String,
    val BHSContract:String
): BaseResponseMaximum()
