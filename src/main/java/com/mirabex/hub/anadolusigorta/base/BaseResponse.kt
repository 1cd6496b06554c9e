package com.mirabex.hub.anadolusigorta.base

/**
 * Envelope of the insurance service's replies: success flag, message and the reply's data.
 */
open class BaseResponse : BaseModel() {
    var success: Boolean = false
    @get:JvmName("getResponseMessage")
    @set:JvmName("setResponseMessage")
    var message: String? = null
    var data: Any? = null
}
