/*
 * Serializable Key/Value string pair in which both values default to empty; because it is a plain
 * class rather than a data class, equality is by identity.
 */
package com.mirabex.hub.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PHItem(@SerializedName("Key") var key: String? = "", @SerializedName("Value") var value: String? = "") : Serializable
