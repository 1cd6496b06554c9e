package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.mirabex.hub.anadolusigorta.base.BaseRequest

/**
 * AddressDetail and ProductType must be passed. IsTest and IsDebug default to false.
 */
data class CommonSaveContactRequest(
    private var ProductType: Int,
    private var AddressDetail: AddressDetailModel,
    private var IsTest: Boolean = false,
    private var IsDebug: Boolean = false
) : BaseRequest() {

}
