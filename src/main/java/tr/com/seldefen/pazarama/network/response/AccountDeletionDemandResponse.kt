/*
 * Parcelable result of an account deletion demand, with a success flag plus code and message
 * texts.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * All four default to null, so success can be absent rather than false.
 */
@Keep
@Parcelize
data class AccountDeletionDemandResponse(
    val success: Boolean? = null,
    val messageCode: String? = null,
    val message: String? = null,
    val userMessage: String? = null,
) : Parcelable
