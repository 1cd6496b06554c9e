package com.mirabex.hub.anadolusigorta.base

/**
 * Base of the hub's request bodies; they are sent as JSON.
 */
open class BaseRequest : BaseModel()
