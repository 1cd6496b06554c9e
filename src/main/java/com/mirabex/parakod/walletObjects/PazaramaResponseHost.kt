/*
 * Generic response envelope with a success flag, message fields and an optional payload whose type
 * must be Serializable.
 */
package com.mirabex.parakod.walletObjects

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * data defaults to null, so check it before use.
 */
@Keep
data class PazaramaResponseHost<T : Serializable>(
   val success: Boolean,
   val messageCode: String?,
   val message: String?,
   val userMessage: String?,
   @SerializedName("data")
   val data: T? = null,
) : Serializable
