/*
 * Holds the other sellers list with a display name and image URL, plus an optional page-not-found
 * model.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so a caller must null-check each one.
 */
@Keep
@Parcelize
data class OtherSellersResponse(
    val otherSellers: List<Seller>? = null,
    val displayName: String? = null,
    val imageUrl: String? = null,
    val pageNotFound: PageNotFoundModel? = null
): Parcelable
