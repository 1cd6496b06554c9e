/*
 * Response to a payment execution: it carries the amount, the card description and image type, a
 * message, the receipt id, the transaction date and an optional voucher Siid, and it is also
 * Serializable.
 */
package com.mirabex.hub.model

import com.mirabex.hub.model.base.BaseResponseMaximum
import java.io.Serializable

data class GetExecutionPaymentRes(
    var Amount: Amount,
    var CardDescription: String,
    var CardImageType: String?,
    var Description: String,
    var IsShowReceipt: Boolean,
    var Message: String,
    var ReceiptId: String,
    var VoucherSiid: String? = null,
    var TrxDate: String
) : BaseResponseMaximum(), Serializable
