/*
 * A Gson-mapped text/value pair whose two fields default to empty strings in Kotlin constructors.
 */
package com.mirabex.hub.ui.moi.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ServiceTextValue(@SerializedName("Text") val text:String?="",
                            @SerializedName("Value") val value:String?="") : Serializable
