/*
 * Validate reply: code and Data as in the parse reply, plus a QRType.
 */
package com.mirabex.hub.ui.pays.bkmqr

import com.mirabex.hub.enums.QRType
import com.mirabex.hub.model.base.BaseResponseMaximum

data class GetBKMQRValidateResponse(
    val code: String,
    val data: Data,
    val type: QRType
): BaseResponseMaximum()
