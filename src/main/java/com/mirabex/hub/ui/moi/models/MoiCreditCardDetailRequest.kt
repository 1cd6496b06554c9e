package com.mirabex.hub.ui.moi.models

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * Index is a String here, while MoiCardInfo holds Index as Int?.
 */
data class MoiCreditCardDetailRequest(val Index: String? = "") : BaseRequest()
