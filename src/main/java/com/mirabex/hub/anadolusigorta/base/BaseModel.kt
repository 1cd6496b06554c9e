package com.mirabex.hub.anadolusigorta.base

import java.io.Serializable

/**
 * Base of the hub's models; models travel between screens as Serializable extras.
 */
open class BaseModel : Serializable
