/*
 * Response to a contact save, carrying the contact number as text.
 */
package com.mirabex.hub.anadolusigorta.ui.greenCard.model

import com.mirabex.hub.anadolusigorta.base.BaseResponse

data class CommonSaveContactResponse (
    private var ContactNumber: String
) : BaseResponse() {

}
