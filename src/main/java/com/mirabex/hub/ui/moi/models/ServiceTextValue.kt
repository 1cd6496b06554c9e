package com.mirabex.hub.ui.moi.models

import java.io.Serializable

/**
 * Both fields default to an empty string, though null is still accepted.
 */
data class ServiceTextValue(val Text:String?="",
                            val Value:String?="") : Serializable
