/*
 * Holds voucher content as a string, along with a string naming its content type, on top of the
 * BaseResponseMaximum fields.
 */
package com.mirabex.hub.ui.pays.models

import com.google.gson.annotations.SerializedName

import com.mirabex.hub.model.base.BaseResponseMaximum

data class GetReceiptGsmRes(
        @SerializedName("VoucherContent") val voucherContent: String,
        @SerializedName("VoucherContentType") val voucherContentType: String
): BaseResponseMaximum()
