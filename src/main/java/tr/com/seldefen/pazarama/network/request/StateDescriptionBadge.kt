/*
 * Parcelable badge of type, badgeUrl and text; every field defaults to null, so it can be built
 * with no arguments.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class StateDescriptionBadge(
    val type: String? = null,
    val badgeUrl: String? = null,
    val text: String? = null
) : Parcelable
