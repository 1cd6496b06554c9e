/*
 * Like the favorite list model but with no user id: an id, an integer type and a name, each
 * nullable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FavoriteIdMarketListModel(
    val id: String? = null,
    val type: Int? = null,
    val name: String? = null
): Parcelable
