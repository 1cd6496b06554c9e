package com.mirabex.hub.anadolusigorta.ui.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * All three fields are required; IsApproved and SecondApprove are sent as separate flags.
 */
data class SaveKVKApproveRequest(
    private val ProcessType : Int,
    private val IsApproved : Boolean,
    private val SecondApprove : Boolean
) : BaseRequest()
