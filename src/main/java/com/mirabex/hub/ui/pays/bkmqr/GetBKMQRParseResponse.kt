/*
 * Parse reply: the base response fields plus a code and the payment Data.
 */
package com.mirabex.hub.ui.pays.bkmqr

import com.mirabex.hub.model.base.BaseResponseMaximum

data class GetBKMQRParseResponse(
    val code: String,
    val data: Data
): BaseResponseMaximum()
