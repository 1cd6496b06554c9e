/*
 * Carries one commercial-info entry from a network response as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null when built without arguments.
 */
@Keep
@Parcelize
data class CommercialInfoList(
    val typeName: String? = null,
    val name: String? = null,
    val title: String? = null,
    val email: String? = null,
    val address: String? = null,
    val brand: String? = null
) : Parcelable
