/*
 * Request body that carries a single IBAN to be checked.
 */
package com.mirabex.hub.anadolusigorta.ui.ucusumGuvende.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * IbanNo is an empty string when constructed without arguments.
 */
data class IbanCheckModelRequest(

    var IbanNo: String = ""
): BaseRequest()
