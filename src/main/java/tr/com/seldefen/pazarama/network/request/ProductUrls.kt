/*
 * Parcelable pair of a display name and a URL; either may be null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductUrls(
    val displayName: String?,
    val url: String?
) : Parcelable
