/*
 * Wraps the result of a communication agreement lookup: the agreement and whether one exists.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Both fields are nullable and default to null when not given.
 */
@Keep
@Parcelize
data class GetCommunicationAgreementResponse(
    val agreement: PzAgreement? = null,
    val exists: Boolean? = null,
) : Parcelable
