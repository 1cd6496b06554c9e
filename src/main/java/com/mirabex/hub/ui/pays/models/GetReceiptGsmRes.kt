package com.mirabex.hub.ui.pays.models

import com.mirabex.hub.model.base.BaseResponseMaximum

/**
 * Both fields are declared non-null and are not interpreted in this class.
 */
data class GetReceiptGsmRes(
        val VoucherContent: String,
        val VoucherContentType: String
): BaseResponseMaximum()
