package com.mirabex.hub.model.base

import com.mirabex.hub.sealSDK.SealSign

/**
 * Envelope of every hub reply: success flag, the error block of a failed reply, the seal sign of a
 * reply that needs authorization, and the approved reply's JSON after seal approval.
 */
open class BaseResponseMaximum {
    var success: Boolean = false
    var rError: RError? = null
    internal var sealSign: SealSign? = null
    var approveResponse: String? = null
}

/**
 * The error block. Screens read the code and message under both their short and long names.
 */
class RError {
    var errorCode: String? = null
    var errorMessage: String? = null
    var errorDescription: String? = null
    var fdsResult: FdsResult? = null

    val code: String? get() = errorCode
    val message: String? get() = errorMessage
    val description: String? get() = errorDescription
}

/**
 * What the fraud detection system asks for after a failed reply.
 */
class FdsResult {
    var isFdsRequired: Boolean = false
    var isLogOff: Boolean = false
    var isRetry: Boolean = false
    var isCancel: Boolean = false
    var isBlocked: Boolean = false
}
