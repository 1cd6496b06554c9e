/*
 * Carries a search type with deeplink data; @Parcelize generates the Parcelable code from both
 * properties.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MaximumMobileAction(
    val searchType : String?,
    val deeplinkData : MaxiPazaramaDeepLinkModel?
): Parcelable
