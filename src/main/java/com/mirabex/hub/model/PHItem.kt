package com.mirabex.hub.model

import java.io.Serializable

/**
 * Not a data class, so equality is by identity; fields accept null.
 */
class PHItem(var Key: String? = "", var Value: String? = "") : Serializable
