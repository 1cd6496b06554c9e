/*
 * Response model for an approval, carrying an optional approveTransaction string.
 */
package com.mirabex.hub.sealSDK

import com.mirabex.hub.model.base.BaseResponseMaximum

internal data class ApproveTransactionResponse(
    internal val approveTransaction: String? = null
) : BaseResponseMaximum()
