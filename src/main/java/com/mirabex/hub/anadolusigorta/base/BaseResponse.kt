package com.mirabex.hub.anadolusigorta.base

import com.google.gson.annotations.SerializedName
import com.mirabex.hub.model.base.RError

/**
 * Envelope of the insurance service's replies: success flag, message, the reply's data and the
 * error block of a failed reply (the hub's RError).
 */
open class BaseResponse : BaseModel() {
    var success: Boolean = false
    @get:JvmName("getResponseMessage")
    @set:JvmName("setResponseMessage")
    var message: String? = null
    var data: Any? = null
    @SerializedName("RError", alternate = ["rError"])
    var rError: RError? = null
}
