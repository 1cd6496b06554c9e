/*
 * Pairs a list of FavoriteProductIdModel entries with an optional branch identifier.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * productIds has no default, so callers must always pass it, even as null.
 */
@Keep
@Parcelize
data class GetFavoriteProductListRequest(
    val productIds: List<FavoriteProductIdModel>?,
    val branchId: String? = null
) : Parcelable
