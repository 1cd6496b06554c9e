/*
 * Holds card text, amount and QR data, serialized as JSON for signing and parsed back from its
 * response.
 */
package com.mirabex.hub.ui.pays.bkmqr.approve

import com.mirabex.hub.model.base.BaseResponseMaximum
import com.mirabex.hub.ui.pays.bkmqr.Data

data class QRPaymentDirectObj(
    val cardDescriptionNo: String? = null,
    val availableLimitStr: String? = null,
    val amount: Double? = null,
    val dataModel: Data? = null
) : BaseResponseMaximum()
