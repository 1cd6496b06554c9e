/*
 * Response carrying the voucher content and its content type as strings.
 */
package com.mirabex.hub.model

import com.mirabex.hub.model.base.BaseResponseMaximum

data class GetVoucherRes(var voucherContent: String, var voucherContentType: String) : BaseResponseMaximum()
