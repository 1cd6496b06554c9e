package com.mirabex.hub.model.base

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.sealSDK.SealSign
import java.io.Serializable

/**
 * Envelope of every hub reply: success flag, the error block of a failed reply, the seal sign of a
 * reply that needs authorization, and the approved reply's JSON after seal approval.
 */
open class BaseResponseMaximum : Serializable {
    @SerializedName("Success", alternate = ["success"])
    var success: Boolean = false

    @SerializedName("RError", alternate = ["rError"])
    var rError: RError? = null

    @SerializedName("SealSign", alternate = ["sealSign"])
    internal var sealSign: SealSign? = null

    @SerializedName("ApproveResponse", alternate = ["approveResponse"])
    var approveResponse: String? = null

    @SerializedName("GenericProcessResponse", alternate = ["genericProcessResponse"])
    var genericProcessResponse: String? = null
}

/**
 * The error block. Screens read the code and message under both their short and long names.
 */
class RError : Serializable {
    @SerializedName("ErrorCode", alternate = ["errorCode"])
    var errorCode: String? = null

    @SerializedName("ErrorMessage", alternate = ["errorMessage"])
    var errorMessage: String? = null

    @SerializedName("ErrorDescription", alternate = ["errorDescription"])
    var errorDescription: String? = null

    @SerializedName("FdsResult", alternate = ["fdsResult"])
    var fdsResult: FdsResult? = null

    val code: String? get() = errorCode
    val message: String? get() = errorMessage
    val description: String? get() = errorDescription
}

/**
 * What the fraud detection system asks for after a failed reply. Its flags are named as the
 * object's other fields (CaseId, ProcessId, IsLogOff, as in the bank's own FDS result) and as the
 * envelope's, under both spellings.
 */
class FdsResult : Serializable {
    @SerializedName("IsFdsRequired", alternate = ["isFdsRequired"])
    var isFdsRequired: Boolean = false
    @SerializedName("IsLogOff", alternate = ["isLogOff"])
    var isLogOff: Boolean = false
    @SerializedName("IsRetry", alternate = ["isRetry"])
    var isRetry: Boolean = false
    @SerializedName("IsCancel", alternate = ["isCancel"])
    var isCancel: Boolean = false
    @SerializedName("IsBlocked", alternate = ["isBlocked"])
    var isBlocked: Boolean = false
}
