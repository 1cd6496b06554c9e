/*
 * Request body for saving a contact: a product type code plus one address, with test and debug
 * flags defaulting to false.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class CommonSaveContactRequest(
    @SerializedName("ProductType") var productType: Int,
    private var AddressDetail: AddressDetailModel,
    private var IsTest: Boolean = false,
    private var IsDebug: Boolean = false
) : BaseRequest() {

}
